/*
 * Sign-in screen that can recheck a stored account against the login service. The e-mail, password
 * and time of the last check are read from this activity's private preferences. When an e-mail is
 * stored and the last check is over seven whole days old, they are posted with the version and the
 * reply is mapped to a status code. A failed check shows a toast and opens NotifyContact.
 */
package com.app.gwcapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.joda.time.DateTime;
import org.joda.time.Days;

public class SignIn extends Activity {

	/**
	 * Sent as the ver form field with every status check.
	 */
	private final String Version = "1.0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_in);
	}

	private void SaveInfo() {
		// Commits an editor with no changes, so the stored eMail, Pwd and lTime values stay as
		// they are.
		SharedPreferences sharedPref = this.getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.commit();
	}

	private boolean NetAvailable() {
		ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// No active network, or one that is not connected, counts as unavailable.
		return (activeNetwork != null && activeNetwork.isConnected());
	}

	private void ReadInfo() {
		SharedPreferences sharedPref = this.getPreferences(Context.MODE_PRIVATE);
		String eMail = sharedPref.getString("eMail", "");
		String Pwd = sharedPref.getString("Pwd", "");
		// If lTime was never stored, the default is now, which gives a zero-day gap, so no check
		// runs.
		long lChecked = sharedPref.getLong("lTime", new Date().getTime());

		if (eMail.contentEquals("") == false) {
			Date d = new Date(lChecked);
			DateTime ldt = new DateTime(d);
			DateTime vdt = new DateTime();
			// Counts whole days, e.g. a check made 7 days and 23 hours ago gives 7, which does not
			// trigger a recheck.
			int days = Days.daysBetween(ldt, vdt).getDays();
			// Revalidate the account once the last check is over a week old
			if (days > 7) {
				int iStatus = CheckStatus(eMail, Pwd);
				// Status 2 (OK) and 3 (REL) need no action here; 0 means the request or its
				// response failed; 1 means the reply held none of the known tokens.
				switch (iStatus) {
				case 0: {
					if (NetAvailable() == false)
						CloseApp("Internet Connection UnAvailable.!Application Validation Failed!");
					else
						CloseApp("Unable to Validate Application!");
					break;
				}
				case 1: {
					CloseApp("Account Not Activated. Please Contact Support Team!");
					break;
				}
				case 4: {
					Toast t = Toast.makeText(this, "Please Update This Software...!", Toast.LENGTH_SHORT);
					t.show();
					break;
				}
				}
			}
		}
	}

	/**
	 * Shows the message and starts NotifyContact, looked up by class name. If that class cannot be
	 * loaded, only the toast appears. This activity is not finished here.
	 */
	private void CloseApp(String tMsg) {
		Toast t = Toast.makeText(this, tMsg, Toast.LENGTH_SHORT);
		t.show();
		Class c;
		try {
			c = Class.forName("com.app.gwcapplication.NotifyContact");
			Intent i = new Intent(this, c);
			this.startActivity(i);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

	}

	private int CheckStatus(String eMail, String Pwd) {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(
				"http://app-server.example/mq/android/Login.php");
		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(new BasicNameValuePair("email", eMail));
			nameValuePairs.add(new BasicNameValuePair("pwd", Pwd));
			nameValuePairs.add(new BasicNameValuePair("ver", Version));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			HttpResponse r = httpclient.execute(httppost);
			HttpEntity entity;
			InputStream instream;

			// A status other than 200, a missing entity or stream, or a declared length above
			// Integer.MAX_VALUE each return 0; an unknown length of -1 passes.
			if (r.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				entity = r.getEntity();
				if (entity == null) {
					return 0;
				}
				instream = entity.getContent();

				if (instream == null) {
					return 0;
				}

				if (entity.getContentLength() > Integer.MAX_VALUE) {
					return 0;
				}

				Reader Rr = new InputStreamReader(instream);
				StringBuilder buffer = new StringBuilder();
				try {
					char[] tmp = new char[1024];
					int l;
					while ((l = Rr.read(tmp)) != -1) {
						buffer.append(tmp, 0, l);
					}
				} finally {
					Rr.close();
				}
				String Res = buffer.toString();
				// Tokens are tested in order, so a reply holding both OK and Update gives 2.
				// Matching is by substring, so OK inside a longer word also counts.
				int iStatus = 1;
				if (Res.contains("OK"))
					iStatus = 2;
				else if (Res.contains("REL"))
					iStatus = 3;
				else if (Res.contains("Update"))
					iStatus = 4;
				return iStatus;
			} else
				return 0;
		} catch (ClientProtocolException e) {
			return 0;
		} catch (IOException e) {
			return 0;
		}
	}

}
