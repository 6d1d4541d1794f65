/*
 * Shows a list screen filled from one JSON download made while the activity is created. LoadJson
 * fetches the array, each object in its first inner array becomes a CListItem, and those rows back
 * a ClistAdaptor on the listl ListView.
 */
package com.app.gwcapplication;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LActivity extends Activity {
	List<CListItem> rows;
	ListView lView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_l);
		LoadData();
	}

	private void LoadData() {
		LoadJson load = new LoadJson();
		JSONArray arr = new JSONArray();
		rows = new ArrayList<CListItem>();
		try {
			// LoadData blocks this thread for up to 4 seconds and returns null on failure, in
			// which case arr.length() below throws and the outer catch leaves rows empty.
			arr = load.LoadData("http://portal.example/mq/android/rData.php?Doc=LiveCall");
			Log.i("LEN", String.valueOf(arr.length()));
			if (arr.length() > 0) {
				JSONArray ar1 = arr.getJSONArray(0);
				for (int i1 = 0; i1 < ar1.length(); i1++) {
					try {
						// Each entry needs string Text and Time fields; an entry that lacks them
						// or is not an object is skipped by the inner catch, and the rest still
						// load.
						JSONObject o = (JSONObject) ar1.get(i1);
						Log.i("JSON", o.getString("Text"));
						CListItem item = new CListItem((String) o.get("Text"), (String) o.get("Time"));
						rows.add(item);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The adapter is attached even when loading failed, so the screen then shows an empty
		// list.
		lView = (ListView) findViewById(R.id.listl);
		ClistAdaptor adapter = new ClistAdaptor(this, R.layout.lpage, rows);
		lView.setAdapter(adapter);
	}
}
