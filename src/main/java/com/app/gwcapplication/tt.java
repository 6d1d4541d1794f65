/*
 * AsyncTask whose background step does nothing and returns null.
 */
package com.app.gwcapplication;

import android.os.AsyncTask;

public class tt extends AsyncTask<String, Void, Void> {

	@Override
	protected Void doInBackground(String... params) {
	return null;
	}

}
