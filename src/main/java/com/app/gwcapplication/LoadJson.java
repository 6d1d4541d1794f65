/*
 * Downloads a URL and parses its body as a JSON array, running the HTTP GET on an AsyncTask but
 * making the caller wait for the result. LoadData starts an axget task and blocks on its get().
 * Any failure inside the task or during the wait ends as a null return, so callers must check for
 * null.
 */
package com.app.gwcapplication;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class LoadJson {

	public JSONArray LoadData(String Url) {
		JSONArray array = null;
		try {
			AsyncTask<String, Void, JSONArray> ax;
			ax = new axget().execute(Url);
			int aa = 0;
			while (ax.getStatus() == AsyncTask.Status.FINISHED) {
				Log.i("Running", String.valueOf(aa));
				aa++;
			}
			// waits at most 4 seconds for the background download, below
			// Android's 5-second not-responding limit
			array = ax.get(4, TimeUnit.SECONDS);
		} catch (Exception e) {
		}
		// This is null when the request failed, timed out after 4 seconds, or the body was not a
		// JSON array.
		return array;
	}

	/**
	 * Runs the request off the calling thread; its result reaches LoadData only through get().
	 */
	private class axget extends AsyncTask<String, Void, JSONArray> {
		public JSONArray Loaded = null;

		@Override
		protected JSONArray doInBackground(String... params) {
			return LoadDataAx(params[0]);
		}

		private JSONArray LoadDataAx(String Url) {
			HttpGet g = new HttpGet(Url);
			HttpClient c = new DefaultHttpClient();
			try {
				HttpResponse res = c.execute(g);
				// Only a 200 reply is parsed; any other status falls through to the null return.
				if (res.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					HttpEntity e = res.getEntity();
					String Data = EntityUtils.toString(e);
					// Throws JSONException when the body is not a top-level array, for example an
					// object or an HTML error page, and that case returns null.
					JSONArray array = new JSONArray(Data);
					Log.i("INET-200", "Loaded");
					return array;
				}
			} catch (JSONException e) {
				return null;
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;

		}
	}
}
