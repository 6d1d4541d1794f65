/*
 * Fetches a URL in the background: the first task argument is sent as a POST with no body and only
 * a browser-style User-Agent header, and the response body comes back as one string through
 * onPostExecute or get(). A non-200 status or a network failure gives an empty string, never null.
 */
package com.app.gwcapplication;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpReader extends AsyncTask<String, Void, String> {
    private final String Version = "1.0";

    @Override
    protected String doInBackground(String... params) {
        // Only params[0] is used, so execute() must be given at least one URL or this throws.
        return ReadData(params[0]);
    }

    private String ReadData(String Url) {
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(Url);
        // Starts empty so that a failed request or a non-200 reply returns an empty string.
        String s = "";
        try {
            httppost.setHeader("User-Agent", "Mozilla/5.0");

            HttpResponse r = httpclient.execute(httppost);

            int status = r.getStatusLine().getStatusCode();

            if (status == HttpStatus.SC_OK) {
                BufferedReader rd = new BufferedReader(new InputStreamReader(r
                        .getEntity().getContent()));

                StringBuffer result = new StringBuffer();
                String line = "";
                // readLine drops line endings, so a body made of the two lines a and b comes back
                // as ab.
                while ((line = rd.readLine()) != null) {
                    result.append(line);
                }

                s = result.toString();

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

        return s;
    }

}
