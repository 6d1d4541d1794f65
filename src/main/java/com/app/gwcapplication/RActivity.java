/*
 * Shows follow-up entries in a list. On creation it fetches a JSON array from the server, turns
 * the objects of its first inner array into CListItem rows from their Text and Time values, and
 * binds them to the listR view through ClistAdaptor with the rpage row layout.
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

public class RActivity extends Activity {

	ListView lView;
	List<CListItem> rows;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_r);
		LoadData();

	}

	private void LoadData() {
		LoadJson load = new LoadJson();
		JSONArray arr = new JSONArray();
		rows = new ArrayList<>();
		CListItem item;
		try {
			arr = load
					.LoadData("http://app-server.example/mq/android/rData.php?Doc=Followup");
			Log.i("LEN", String.valueOf(arr.length()));
			// The reply must be an outer array whose first element is the array of entries; an
			// empty outer array leaves rows empty.
			if (arr.length() > 0) {
				JSONArray ar1 = arr.getJSONArray(0);
				for (int i1 = 0; i1 < ar1.length(); i1++) {
					// Each entry is guarded on its own, so an object lacking Text or Time, or
					// holding a non-string value, is skipped while the rest still load.
					try {
						JSONObject o = (JSONObject) ar1.get(i1);
						Log.i("JSON", o.getString("Text"));
						item = new CListItem((String) o.get("Text"),
								(String) o.get("Time"));
						rows.add(item);
					} catch (Exception e1) {
						e1.printStackTrace();
					}

				}
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		// This runs even when loading failed, so the list then shows no rows instead of the
		// activity failing.
		lView = (ListView) findViewById(R.id.listR);
		ClistAdaptor adapter = new ClistAdaptor(this, R.layout.rpage, rows);
		lView.setAdapter(adapter);
	}

}
