/*
 * Commodity picker: six image buttons, one per commodity, each open Page3 with that commodity's
 * name as the Type extra. Page3 sends that name to the server as the Doc parameter of its list
 * request.
 */
package com.app.gwcapplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

public class Page2 extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_page2);
		initMenu();
	}

	private void initMenu() {
		ImageButton Oil = (ImageButton) findViewById(R.id.Oil);
		ImageButton Gas = (ImageButton) findViewById(R.id.Gas);
		ImageButton Gold = (ImageButton) findViewById(R.id.Gold);
		ImageButton Silver = (ImageButton) findViewById(R.id.Silver);
		ImageButton Nickel = (ImageButton) findViewById(R.id.Nickel);
		ImageButton Copper = (ImageButton) findViewById(R.id.Copper);
		Oil.setOnClickListener(this);
		Gas.setOnClickListener(this);
		Gold.setOnClickListener(this);
		Silver.setOnClickListener(this);
		Nickel.setOnClickListener(this);
		Copper.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.page2, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		Log.i("CLICK", String.valueOf(v));
		// An id not listed here falls through and opens nothing.
		switch (v.getId()) {
		case R.id.Copper:
			Start("Copper");
			break;
		case R.id.Nickel:
			Start("Nickel");
			break;
		case R.id.Gold:
			Start("Gold");
			break;
		case R.id.Silver:
			Start("Silver");
			break;
		case R.id.Oil:
			Start("Oil");
			break;
		case R.id.Gas:
			Start("Gas");
			break;
		}
	}

	/**
	 * For example, Start with Gold opens Page3, whose list is fetched from IMList.php with Doc set
	 * to Gold.
	 */
	private void Start(String Type) {
		Class c;
		try {
			// Page3 is found by name at run time; if that lookup fails, only a stack trace is
			// printed.
			c = Class.forName("com.app.gwcapplication.Page3");
			Intent i = new Intent(this, c);
			i.putExtra("Type", Type);
			startActivity(i);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

}
