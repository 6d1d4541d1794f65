/*
 * Main menu screen: six image buttons each open another activity, and an options menu opens the
 * settings screen. Most targets are found by a class name built from a string, so a name with no
 * matching class prints a stack trace and opens nothing. While the activity exists it also listens
 * for broadcasts that carry its own action name, registering in onCreate and unregistering in
 * onDestroy.
 */
package com.app.gwcapplication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

public class Page1 extends AirBopActivity implements View.OnClickListener {
	ImageButton support, ExpertHub, LiveChart, TradingCall, MarketReport,
			DailyVideo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_page1);
		initMenu();
		registerReceiver(mHandleMessageReceiver, new IntentFilter(
				"com.app.gwcapplication.Page1"));
		register(false);
	}

	private void initMenu() {
		support = (ImageButton) findViewById(R.id.Support);
		DailyVideo = (ImageButton) findViewById(R.id.DailyVideo);
		ExpertHub = (ImageButton) findViewById(R.id.ExpertHub);
		LiveChart = (ImageButton) findViewById(R.id.LiveChart);
		// The button with the TrainingCall id is wired here, but its click opens the TradingCall
		// activity.
		TradingCall = (ImageButton) findViewById(R.id.TrainingCall);
		MarketReport = (ImageButton) findViewById(R.id.MarketReport);
		support.setOnClickListener(this);
		MarketReport.setOnClickListener(this);
		ExpertHub.setOnClickListener(this);
		DailyVideo.setOnClickListener(this);
		LiveChart.setOnClickListener(this);
		TradingCall.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.options_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ReturnVal = false;
		// Returning true marks the settings item as handled; other items go to the superclass, and
		// its result is returned.
		switch (item.getItemId()) {
		case R.id.showSettings:
			Class c;
			try {
				c = Class.forName("com.app.gwcapplication.GwcSettings");
				Intent i = new Intent(this, c);
				startActivity(i);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			ReturnVal = true;
			break;
		default:
			ReturnVal = super.onOptionsItemSelected(item);
			break;
		}
		return ReturnVal;
	}

	@Override
	public void onClick(View v) {
		// Each id maps to a class-name suffix; the LiveChart button opens Page2, the commodity
		// picker, not the LiveChart activity.
		switch (v.getId()) {
		case R.id.ExpertHub:
			Start("ExpertHub");
			break;
		case R.id.MarketReport:
			// The market report goes to Page3 with Type Daily, which Page3 shows with the expert
			// icon and Doc.php links.
			StartRep("Daily");
			break;
		case R.id.DailyVideo:
			Start("DailyVideo");
			break;
		case R.id.TrainingCall:
			Start("TradingCall");
			break;
		case R.id.Support:
			Start("Support");
			break;
		case R.id.LiveChart:
			Start("Page2");
			break;
		}

	}

	private void StartRep(String Type) {
		Class c;
		try {
			c = Class.forName("com.app.gwcapplication.Page3");
			Intent i = new Intent(this, c);
			i.putExtra("Type", Type);
			startActivity(i);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void Start(String s) {
		Class c;
		try {
			// For example, Start with Support opens com.app.gwcapplication.Support.
			c = Class.forName("com.app.gwcapplication." + s);
			Intent i = new Intent(this, c);
			startActivity(i);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String newMessage = intent.getExtras().getString("message");
		}
	};

	@Override
	protected void onDestroy() {
		// Unregistering pairs with the registerReceiver call in onCreate; without it the receiver
		// would stay registered after the activity is gone.
		unregisterReceiver(mHandleMessageReceiver);
		super.onDestroy();
	}
}
