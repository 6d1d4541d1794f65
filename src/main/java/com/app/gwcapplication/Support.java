package com.app.gwcapplication;

import android.app.Activity;
import android.os.Bundle;

public class Support extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_support);
	}

}
