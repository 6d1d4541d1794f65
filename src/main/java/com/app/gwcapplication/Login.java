/*
 * Login screen that checks an email and password against a server and forwards to the main page.
 * On creation it first requires an active network. It then fills in saved credentials and, if an
 * email is stored, either forwards straight to Page1 or re-checks with the server when the last
 * save is more than seven days old. VerifyStatus runs axpost, waits up to 4 seconds for its
 * numeric result and acts on it; a success saves the fields with the current time, which restarts
 * that seven-day window. Activities are opened by class name at run time, so a missing class only
 * prints a stack trace.
 */
package com.app.gwcapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

public class Login extends Activity implements View.OnClickListener {
	private EditText EMail;
	private EditText PWD;
	private Button cmdLogin, cmdRegister;
	private TextView disc;
	/**
	 * Sent with every login check as the ver form field.
	 */
	private final String Version = "1.0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		EMail = (EditText) findViewById(R.id.uName);
		PWD = (EditText) findViewById(R.id.Pwd);

		cmdLogin = (Button) findViewById(R.id.cmdlogin);
		cmdRegister = (Button) findViewById(R.id.cmdregister);
		disc = (TextView) findViewById(R.id.disc);

		cmdLogin.setOnClickListener(this);
		cmdRegister.setOnClickListener(this);
		disc.setOnClickListener(this);
		// Without a connection the saved credentials are neither shown nor checked; CloseApp shows
		// the message and opens NotifyContact.
		if (!NetAvailable()) {
			CloseApp("No Network Connection Found..!");
		} else {
			try {
				ReadInfo();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Login checks the text currently typed in the fields, which may differ from the saved
		// values.
		if (v.getId() == R.id.cmdlogin) {
			VerifyStatus(EMail.getText().toString(), PWD.getText().toString());
		} else if (v.getId() == R.id.cmdregister) {
			OpenReg();
		} else if (v.getId() == R.id.disc) {
			try {
				OpenDisc();
			} catch (Exception e) {
			}
		}
	}

	private boolean NetAvailable() {
		ConnectivityManager ConnectionManager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, and that counts as offline.
		NetworkInfo activeNetwork = ConnectionManager.getActiveNetworkInfo();
		if (activeNetwork != null) {
			return activeNetwork.isConnected();
		}
		return false;
	}

	/**
	 * Stores the typed email and password with the current time in milliseconds; ReadInfo later
	 * measures the age of that time.
	 */
	private boolean SaveInfo() {
		SharedPreferences sharedPref = getSharedPreferences(
				"com.app.gwcapplication", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("eMail", EMail.getText().toString());
		editor.putString("Pwd", PWD.getText().toString());
		editor.putLong("lTime", new Date().getTime());
		// commit writes synchronously, so the values are stored before finish and ShowMain run.
		editor.commit();
		return true;
	}

	private void ReadInfo() {
		SharedPreferences sharedPref = getSharedPreferences("com.app.gwcapplication", Context.MODE_PRIVATE);
		String eMail = sharedPref.getString("eMail", "");
		String Pwd = sharedPref.getString("Pwd", "");
		// If no time was ever saved, the default is now, so the age below is 0 days and no server
		// check happens.
		long lChecked = sharedPref.getLong("lTime", new Date().getTime());
		EMail.setText(eMail);
		PWD.setText(Pwd);
		// An empty saved email means nothing was saved yet: the fields stay blank and the user
		// must log in by hand.
		if (!eMail.contentEquals("")) {
			// daysBetween counts whole days, so with the greater-than-7 test a save made 7 days
			// ago still forwards directly, while one made 8 days ago triggers a server check.
			Date d = new Date(lChecked);
			// re-validate stored credentials once a week
			if (Days.daysBetween(new DateTime(d), new DateTime()).getDays() > 7) {
				VerifyStatus(EMail.getText().toString(), PWD.getText()
						.toString());
			} else {
				try {
					// finish removes this screen from the back stack while ShowMain still runs
					// afterwards, so Back from Page1 skips the login screen.
					this.finish();
				} catch (Exception e) {
				}
				try {
					this.ShowMain();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Runs on the calling thread and waits for the network result, so it can hold the screen for
	 * up to 4 seconds.
	 */
	private void VerifyStatus(final String eMail, final String Pwd) {
		int iStatus = 0;
		try {
			AsyncTask<String, Void, Integer> ax;
			ax = new axpost().execute(eMail, Pwd);
			int aa = 0;
			while (ax.getStatus() == AsyncTask.Status.FINISHED) {
				Log.i("Running", String.valueOf(aa));
				aa++;
			}
			// waits at most 4 seconds, below Android's 5-second not-responding limit
			iStatus = ax.get(4, TimeUnit.SECONDS);
		} catch (Exception e) {
			// A timeout, an interruption or an exception in the task lands here and leaves iStatus
			// at 0, which the switch treats as a validation failure.
			e.printStackTrace();
		}
		// 0 = no answer, 1 = not activated, 2 = ok, 4 = update needed
		switch (iStatus) {
		case 0: {
			// Separates a lost connection from a server that gave no usable answer, such as a
			// non-200 reply.
			if (!NetAvailable()) {
				CloseApp("Internet Connection UnAvailable.!Application Validation Failed!");
			} else {
				CloseApp("Unable to Validate Application!");
			}
		}
			break;
		case 1: {
			Toast.makeText(this.getApplicationContext(),
					"Account Not Activated. Please Contact Support Team!",
					Toast.LENGTH_LONG).show();
		}
			break;
		case 2: {
			try {
				// Saving first records the login time used by the seven-day re-check on later
				// starts.
				this.SaveInfo();
			} catch (Exception e) {
			}
			try {
				this.finish();
			} catch (Exception e) {
			}
			try {
				this.ShowMain();
			} catch (Exception e) {
			}
		}
			break;
		case 4: {
			Toast.makeText(
					this.getApplicationContext(),
					"Please Update This Software Using Google Play/Market...!",
					Toast.LENGTH_SHORT).show();

		}
			break;
		}
	}

	/**
	 * Sends the login form from a background thread and turns the server's text reply into a
	 * status code for VerifyStatus.
	 */
	private class axpost extends AsyncTask<String, Void, Integer> {

		@Override
		protected Integer doInBackground(String... params) {
			// Expects execute(eMail, Pwd), with exactly these two arguments in that order.
			return CheckStatus(params[0], params[1]);
		}

		private int CheckStatus(String eMail, String Pwd) {
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(
					"http://portal.example/mq/android/Login/Login.php");
			// Stays 0 for a non-200 reply or any network error.
			int iStatus = 0;
			try {
				httppost.setHeader("User-Agent", "Mozilla/5.0");
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				nameValuePairs.add(new BasicNameValuePair("email", eMail));
				nameValuePairs.add(new BasicNameValuePair("pwd", Pwd));
				nameValuePairs.add(new BasicNameValuePair("ver", Version));

				// The three fields are sent as a URL-encoded form body.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse r = httpclient.execute(httppost);

				int status = r.getStatusLine().getStatusCode();

				if (status == HttpStatus.SC_OK) {
					BufferedReader rd = new BufferedReader(new InputStreamReader(
							r.getEntity().getContent()));

					StringBuffer result = new StringBuffer();
					String line = "";
					while ((line = rd.readLine()) != null) {
						result.append(line);
					}

					String Res = result.toString();
					Log.i("Res", Res);
					// Substrings are matched in a fixed order, so a reply containing both OK and
					// Update gives 2, and a 200 reply matching none of the words gives 1; for
					// example, a reply of Update required gives 4.
					if (Res.contains("OK")) {
						iStatus = 2;
					} else {
						if (Res.contains("REL")) {
							iStatus = 3;
						} else if (Res.contains("Update")) {
							iStatus = 4;
						} else {
							iStatus = 1;
						}
					}

				}

			} catch (SocketException ex) {
				Log.e("Error : ",
						"Error on soapPrimitiveData() " + ex.getMessage());
				ex.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return iStatus;
		}
	}

	/**
	 * Opens the registration page in whichever app handles web links.
	 */
	private void OpenReg() {
		String url = "http://portal.example/mq/login/reg.php";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	private void OpenDisc() {
		String url = "http://portal.example/mq/login/reg.php";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	/**
	 * Shows tMsg briefly and opens NotifyContact on top; this activity itself is not finished.
	 */
	private void CloseApp(String tMsg) {
		Toast.makeText(this.getApplicationContext(), tMsg, Toast.LENGTH_SHORT)
				.show();
		Class c;
		try {
			c = Class.forName("com.app.gwcapplication.NotifyContact");
			Intent i = new Intent(this, c);
			startActivity(i);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens Page1 by class name.
	 */
	private void ShowMain() {
		Class c;
		try {
			c = Class.forName("com.app.gwcapplication.Page1");
			Intent i = new Intent(this, c);
			startActivity(i);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
}
