package com.app.gwcapplication;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class IView extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iview);
		WebView web = (WebView) findViewById(R.id.webView1);
		web.loadUrl(getIntent().getStringExtra("Url"));
	}

}
