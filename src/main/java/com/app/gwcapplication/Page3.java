/*
 * Document list screen for the Type passed in the starting intent. It downloads a JSON list for
 * that type, turns each entry into a RowItem with an icon, time, label, link and file type, and
 * shows the rows in a ListView. Tapping a row opens IView with that row's Type and Url. Loading
 * happens synchronously inside onCreate through LoadJson, so the screen waits up to 4 seconds for
 * data.
 */
package com.app.gwcapplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Page3 extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {
	List<RowItem> rows;
	ListView lView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_page3);
		Intent i = getIntent();
		// The starting intent must carry a Type extra; Page1 sends Daily and Page2 sends a
		// commodity name.
		String FileType = (String) i.getExtras().get("Type");
		Log.i("Page3", FileType);
		try {
			LoadTodayDocs(FileType);
		} catch (Exception e) {
		}
	}

	private void LoadTodayDocs(String Doc) {
		LoadJson load = new LoadJson();
		JSONArray arr = new JSONArray();
		rows = new ArrayList<RowItem>();
		try {
			arr = load.LoadData("http://portal.example/mq/android/IMList.php?Doc="
					+ Doc);

			// A null result from LoadData throws at length(), and the outer catch leaves the list
			// empty.
			if (arr.length() > 0) {
				JSONArray ar1 = arr.getJSONArray(0);
				for (int i = 0; i < ar1.length(); i++) {
					try {
						JSONObject o = (JSONObject) ar1.get(i);
						String iType = (String) o.get("Type");
						Log.i("IType", iType);
						RowItem item;
						// The icon and link depend first on the requested Doc, then on the entry
						// type: Doc Gold with Type image/jpeg gets the chart icon and a View.php
						// link, while Doc Daily gets the expert icon and a Doc.php link whatever
						// its type.
						if (Doc.contains("Daily")) {
							item = new RowItem(R.drawable.expert,
									(String) o.get("Time"),
									"Example Trading Co",
									"http://portal.example/mq/Doc.php?path="
											+ (String) o.get("url"), iType);
						} else if (iType.contains("jpeg")) {
							item = new RowItem(R.drawable.chart,
									(String) o.get("Time"),
									"Example Trading Co",
									"http://portal.example/mq/View.php?path="
											+ (String) o.get("url"), iType);
						} else {
							// Any other type, not only PDF, gets the pdf icon.
							item = new RowItem(R.drawable.pdf,
									(String) o.get("Time"),
									"Example Trading Co",
									"http://portal.example/mq/View.php?path="
											+ (String) o.get("url"), iType);
						}
						// Entries missing Type, Time or url, or holding non-string values, throw
						// before this add and are skipped, so rows holds only complete items.
						rows.add(item);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		lView = (ListView) findViewById(R.id.list);
		ListAdaptor adapter = new ListAdaptor(this, R.layout.list_item, rows);
		lView.setAdapter(adapter);
		// The listener is set even for an empty list; positions index rows directly because the
		// adapter was built from the same list.
		lView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			Intent intent = new Intent(this, Class.forName("com.app.gwcapplication.IView"));
			// IView receives these Type and Url extras.
			intent.putExtra("Type", rows.get(position).getType());
			intent.putExtra("Url", rows.get(position).getUrl());
			startActivity(intent);
		} catch (Exception e) {

		}
	}

}
