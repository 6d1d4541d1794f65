package com.app.gwcapplication;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class LiveChart extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_chart);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.live_chart, menu);
		return true;
	}

}
