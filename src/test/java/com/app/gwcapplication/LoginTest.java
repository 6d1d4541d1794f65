package com.app.gwcapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.EditText;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {
	static final String NOT_ACTIVATED = "Account Not Activated. Please Contact Support Team!";
	SharedPreferences saved;

	@Before
	public void accounts() throws Exception {
		write("accounts", "ann@example.com\tsecret\tactive\nbob@example.com\tpass\tnew\n");
		saved = RuntimeEnvironment.getApplication().getSharedPreferences("com.app.gwcapplication", 0);
	}

	/** Types the login into a new Login screen and presses its Login button. */
	Login logIn(String email, String pwd) {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		((EditText) login.findViewById(R.id.uName)).setText(email);
		((EditText) login.findViewById(R.id.Pwd)).setText(pwd);
		login.findViewById(R.id.cmdlogin).performClick();
		return login;
	}

	static String started(Login login) {
		return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void loginSavesTheAccountAndOpensTheMainMenu() {
		Login login = logIn("ann@example.com", "secret");
		assertEquals(Page1.class.getName(), started(login));
		assertTrue(login.isFinishing());
		assertEquals("ann@example.com", saved.getString("eMail", null));
		assertEquals("secret", saved.getString("Pwd", null));
		assertTrue(System.currentTimeMillis() - saved.getLong("lTime", 0) < 60000);
	}

	@Test
	public void otherAnswersAreToldToTheUser() throws Exception {
		for (String[] denied : new String[][] { { "bob@example.com", "pass" }, { "ann@example.com", "wrong" } }) {
			assertEquals(null, shadowOf(logIn(denied[0], denied[1])).getNextStartedActivity());
			assertEquals(NOT_ACTIVATED, ShadowToast.getTextOfLatestToast());
		}
		write("version", "1.1");
		logIn("ann@example.com", "secret");
		assertEquals("Please Update This Software Using Google Play/Market...!", ShadowToast.getTextOfLatestToast());

		stopServer();
		assertEquals(NotifyContact.class.getName(), started(logIn("ann@example.com", "secret")));
		assertEquals("Unable to Validate Application!", ShadowToast.getTextOfLatestToast());
		try (ServerSocket hung = hang()) {
			long start = System.currentTimeMillis();
			assertEquals(NotifyContact.class.getName(), started(logIn("ann@example.com", "secret")));
			assertTrue(System.currentTimeMillis() - start < HUNG);
			assertEquals("Unable to Validate Application!", ShadowToast.getTextOfLatestToast());
		}

		ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(net).setActiveNetworkInfo(null);
		assertEquals(NotifyContact.class.getName(), started(Robolectric.buildActivity(Login.class).setup().get()));
		assertEquals("No Network Connection Found..!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void savedLoginOpensTheMainMenuUntilAWeekOld() {
		long day = 24 * 3600 * 1000L;
		saved.edit().putString("eMail", "ann@example.com").putString("Pwd", "changed")
				.putLong("lTime", System.currentTimeMillis() - 6 * day).commit();
		assertEquals(Page1.class.getName(), started(Robolectric.buildActivity(Login.class).setup().get()));

		saved.edit().putLong("lTime", System.currentTimeMillis() - 9 * day).commit();
		assertEquals(null, shadowOf(Robolectric.buildActivity(Login.class).setup().get()).getNextStartedActivity());
		assertEquals(NOT_ACTIVATED, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerAndDiscOpenTheRegistrationPage() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		for (int id : new int[] { R.id.cmdregister, R.id.disc }) {
			login.findViewById(id).performClick();
			Intent browse = shadowOf(login).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, browse.getAction());
			assertEquals("http://portal.example/mq/login/reg.php", browse.getDataString());
		}
	}

	@Test
	public void asPostAndHttpReaderWorkOnTheirOwn() throws Exception {
		assertEquals(2, (int) new aspost().execute("ann@example.com", "secret").get());
		assertEquals(1, (int) new aspost().execute("bob@example.com", "pass").get());
		write("calls/LiveCall", "09:15\tBuy Gold above 1900\n");
		assertEquals("[[{\"Text\":\"Buy Gold above 1900\",\"Time\":\"09:15\"}]]",
				new HttpReader().execute("http://portal.example/mq/android/rData.php?Doc=LiveCall").get());
		write("version", "1.1");
		assertEquals(4, (int) new aspost().execute("ann@example.com", "secret").get());
		stopServer();
		assertEquals(0, (int) new aspost().execute("ann@example.com", "secret").get());
	}
}
