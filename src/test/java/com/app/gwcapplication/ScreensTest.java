package com.app.gwcapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushService;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void launcherOpensLoginWithItsFieldsAndButtons() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Login.class.getName(), launch.getComponent().getClassName());
		Activity login = Robolectric.buildActivity(Login.class, launch).setup().get();
		assertEquals("E-mail", ((EditText) login.findViewById(R.id.uName)).getHint().toString());
		assertEquals("Password", ((EditText) login.findViewById(R.id.Pwd)).getHint().toString());
		assertEquals("Login", ((Button) login.findViewById(R.id.cmdlogin)).getText().toString());
		assertEquals("Register", ((Button) login.findViewById(R.id.cmdregister)).getText().toString());
	}

	@Test
	public void page1RegistersForPushAndBroadcastsDeliveredMessages() {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		List<String> before = PushService.registrations(pkg);
		Robolectric.buildActivity(Page1.class).setup();
		List<String> ids = PushService.registrations(pkg);
		ids.removeAll(before);
		assertEquals(1, ids.size());

		assertTrue(PushService.send(ids.get(0), "Gold call at 10:30"));
		Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.app.gwcapplication.Page1", sent.getAction());
		assertEquals("Gold call at 10:30", sent.getStringExtra("message"));
	}

	@Test
	public void eachScreenOpens() {
		Class<?>[] screens = { LiveChart.class, Tdel.class, SignIn.class, Page1.class, Page2.class,
				TradingCall.class, NotifyContact.class };
		for (Class<?> c : screens) {
			assertTrue(c.getName(), Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get()
					.findViewById(android.R.id.content) != null);
		}
		Intent docs = new Intent().putExtra("Type", "Oil");
		assertTrue(Robolectric.buildActivity(Page3.class, docs).setup().get().findViewById(R.id.list) != null);

		Object[][] titled = { { ExpertHub.class, "Expert Hub" }, { DailyVideo.class, "Daily Video" },
				{ Support.class, "Support" }, { GwcSettings.class, "Settings" } };
		for (Object[] t : titled) {
			Activity a = Robolectric.buildActivity(((Class<?>) t[0]).asSubclass(Activity.class)).setup().get();
			assertEquals(t[1], a.getTitle().toString());
		}
	}

	@Test
	public void page1ButtonsAndSettingsOpenTheirScreens() {
		Page1 menu = Robolectric.buildActivity(Page1.class).setup().get();
		Object[][] buttons = { { R.id.ExpertHub, ExpertHub.class }, { R.id.MarketReport, Page3.class },
				{ R.id.DailyVideo, DailyVideo.class }, { R.id.TrainingCall, TradingCall.class },
				{ R.id.Support, Support.class }, { R.id.LiveChart, Page2.class } };
		for (Object[] b : buttons) {
			menu.findViewById((Integer) b[0]).performClick();
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(((Class<?>) b[1]).getName(), next.getComponent().getClassName());
			if (b[1] == Page3.class) {
				assertEquals("Daily", next.getStringExtra("Type"));
			}
		}
		shadowOf(menu).clickMenuItem(R.id.showSettings);
		assertEquals(GwcSettings.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void page2ButtonsOpenPage3WithTheirType() {
		Page2 chooser = Robolectric.buildActivity(Page2.class).setup().get();
		int[] ids = { R.id.Oil, R.id.Gas, R.id.Gold, R.id.Silver, R.id.Nickel, R.id.Copper };
		String[] types = { "Oil", "Gas", "Gold", "Silver", "Nickel", "Copper" };
		for (int i = 0; i < ids.length; i++) {
			chooser.findViewById(ids[i]).performClick();
			Intent next = shadowOf(chooser).getNextStartedActivity();
			assertEquals(Page3.class.getName(), next.getComponent().getClassName());
			assertEquals(types[i], next.getStringExtra("Type"));
		}
	}
}
