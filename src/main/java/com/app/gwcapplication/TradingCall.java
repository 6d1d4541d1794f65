package com.app.gwcapplication;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

@SuppressWarnings("deprecation")
public class TradingCall extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trading_call);

		TabHost tabHost = getTabHost();

		// Tab for live calls
		TabHost.TabSpec photospec = tabHost.newTabSpec("LiveCall");
		// setting Title for the Tab
		photospec.setIndicator("Live Call");

		Intent photosIntent = new Intent(this, LActivity.class);
		photospec.setContent(photosIntent);

		// Tab for follow-up calls
		TabHost.TabSpec photospec1 = tabHost.newTabSpec("Followup");
		photospec1.setIndicator("Followup Call");
		Intent photosIntent1 = new Intent(this, RActivity.class);
		photospec1.setContent(photosIntent1);

		// Adding all TabSpec to TabHost
		tabHost.addTab(photospec);
		tabHost.addTab(photospec1);
	}

}
