/*
 * Tab screen whose two tabs each host a whole activity: LActivity under "Live Call" and RActivity
 * under "Followup Call". Tabs appear in the order they are added, so Live Call comes first and is
 * the one shown at start.
 */
package com.app.gwcapplication;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * TabActivity and its tab API are deprecated; this annotation hides those warnings.
 */
@SuppressWarnings("deprecation")
public class TradingCall extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trading_call);

		TabHost tabHost = getTabHost();

		// Tab for live calls
		TabHost.TabSpec liveSpec = tabHost.newTabSpec("LiveCall");
		// setting Title for the Tab
		liveSpec.setIndicator("Live Call");

		Intent liveIntent = new Intent(this, LActivity.class);
		liveSpec.setContent(liveIntent);

		// Tab for follow-up calls
		TabHost.TabSpec followupSpec = tabHost.newTabSpec("Followup");
		followupSpec.setIndicator("Followup Call");
		Intent followupIntent = new Intent(this, RActivity.class);
		followupSpec.setContent(followupIntent);

		// Adding all TabSpec to TabHost
		tabHost.addTab(liveSpec);
		tabHost.addTab(followupSpec);
	}

}
