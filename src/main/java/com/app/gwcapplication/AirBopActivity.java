package com.app.gwcapplication;

import android.app.Activity;
import android.content.Intent;

import push.PushService;

/**
 * Base Activity that registers this device for push messages and hands each
 * delivered message on as the broadcast that Page1 listens for.
 */
public class AirBopActivity extends Activity implements PushService.Device {
	private String registrationId;

	protected void register(boolean renew) {
		if (registrationId == null || renew) {
			registrationId = PushService.register(getPackageName(), this);
		}
	}

	@Override
	public void onMessage(String message) {
		Intent i = new Intent("com.app.gwcapplication.Page1");
		i.putExtra("message", message);
		sendBroadcast(i);
	}
}
