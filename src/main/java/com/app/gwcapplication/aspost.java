/*
 * Background task that posts an e-mail, password and version to the login service and turns the
 * reply into a status code. The execute arguments must give the e-mail first and the password
 * second; fewer than two makes doInBackground throw. Codes are 0 for a status other than 200 or
 * any I/O failure, 2 for OK, 3 for REL, 4 for Update and 1 otherwise, matching those of the
 * sign-in check.
 */
package com.app.gwcapplication;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class aspost extends AsyncTask<String, Void, Integer> {
	private final String Version = "1.0";

	@Override
	protected Integer doInBackground(String... params) {
		return CheckStatus(params[0], params[1]);
	}

	private int CheckStatus(String eMail, String Pwd) {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost("http://app-server.example/mq/android/Login/Login.php");
		try {
			// add header
			httppost.setHeader("User-Agent", "Mozilla/5.0");
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("email", eMail));
			nameValuePairs.add(new BasicNameValuePair("pwd", Pwd));
			nameValuePairs.add(new BasicNameValuePair("ver", Version));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			// Execute HTTP Post Request
			HttpResponse r = httpclient.execute(httppost);

			if (r.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// Lines are joined with their breaks dropped, e.g. "O" and "K" on separate lines
				// read as "OK".
				BufferedReader rd = new BufferedReader(new InputStreamReader(r
						.getEntity().getContent()));
				StringBuffer result = new StringBuffer();
				String line = "";
				while ((line = rd.readLine()) != null) {
					result.append(line);
				}

				String Res = result.toString();
				Log.i("Res", Res);
				// Checked in order, so OK wins over REL and Update when several appear.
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

		} catch (final SocketException ex) {
			Log.e("Error : ", "Error on soapPrimitiveData() "+ ex.getMessage());
			ex.printStackTrace();
			return 0;

		} catch (ClientProtocolException e) {
			e.printStackTrace();
			return 0;

		} catch (IOException e) {
			e.printStackTrace();
			return 0;

		}

	}

}
