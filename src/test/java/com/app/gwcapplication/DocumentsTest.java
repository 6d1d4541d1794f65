package com.app.gwcapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest extends ServerTest {
	static final long FILED = 1765000000000L;

	void file(String path) throws Exception {
		write(path, "document");
		folder.getRoot().toPath().resolve(path).toFile().setLastModified(FILED);
	}

	static ListView list(Class<? extends Activity> c, Intent intent, int id) {
		return (ListView) Robolectric.buildActivity(c, intent).setup().get().findViewById(id);
	}

	static Page3 documents(String type) {
		return Robolectric.buildActivity(Page3.class, new Intent().putExtra("Type", type)).setup().get();
	}

	/** Checks a Page3 row's image, title and desc, taps it and checks the IView it starts. */
	static void checkRow(Page3 page, int position, int image, String type, String url) {
		ListView lView = (ListView) page.findViewById(R.id.list);
		View row = lView.getAdapter().getView(position, null, lView);
		assertEquals(image, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(FILED)),
				((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("Example Trading Co", ((TextView) row.findViewById(R.id.desc)).getText().toString());
		lView.performItemClick(row, position, position);
		Intent view = shadowOf(page).getNextStartedActivity();
		assertEquals(IView.class.getName(), view.getComponent().getClassName());
		assertEquals(type, view.getStringExtra("Type"));
		assertEquals(url, view.getStringExtra("Url"));
	}

	@Test
	public void page3ListsTheDocumentsOfItsTypeAndOpensThem() throws Exception {
		file("docs/Oil/a.jpeg");
		file("docs/Oil/b.pdf");
		file("docs/Daily/report.pdf");
		Page3 oil = documents("Oil");
		assertEquals(2, ((ListView) oil.findViewById(R.id.list)).getCount());
		checkRow(oil, 0, R.drawable.chart, "jpeg", "http://portal.example/mq/View.php?path=Oil/a.jpeg");
		checkRow(oil, 1, R.drawable.pdf, "pdf", "http://portal.example/mq/View.php?path=Oil/b.pdf");
		checkRow(documents("Daily"), 0, R.drawable.expert, "pdf", "http://portal.example/mq/Doc.php?path=Daily/report.pdf");
	}

	@Test
	public void iViewLoadsItsUrl() {
		String url = "http://portal.example/mq/View.php?path=Oil/a.jpeg";
		Activity view = Robolectric.buildActivity(IView.class, new Intent().putExtra("Url", url)).setup().get();
		assertEquals(url, shadowOf((WebView) view.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void tradingCallHoldsTheLiveAndFollowupTabs() {
		TabHost tabs = Robolectric.buildActivity(TradingCall.class).setup().get().getTabHost();
		String[][] expected = { { "LiveCall", "Live Call", LActivity.class.getName() },
				{ "Followup", "Followup Call", RActivity.class.getName() } };
		for (String[] tab : expected) {
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabs).getSpecByTag(tab[0]));
			assertEquals(tab[1], spec.getIndicatorLabel());
			assertEquals(tab[2], spec.getContentAsIntent().getComponent().getClassName());
		}
	}

	@Test
	public void liveAndFollowupCallsListTheirCalls() throws Exception {
		write("calls/LiveCall", "09:15\tBuy Gold above 1900\n09:40\tSell Silver below 23\n");
		write("calls/Followup", "10:05\tGold target reached\n");
		Object[][] screens = { { LActivity.class, R.id.listl, "09:40", "Sell Silver below 23", 2 },
				{ RActivity.class, R.id.listR, "10:05", "Gold target reached", 1 } };
		for (Object[] s : screens) {
			ListView calls = list(((Class<?>) s[0]).asSubclass(Activity.class), null, (Integer) s[1]);
			assertEquals(s[4], calls.getCount());
			View row = calls.getAdapter().getView(calls.getCount() - 1, null, calls);
			assertEquals(s[3], ((TextView) row.findViewById(R.id.tv1)).getText().toString());
			assertEquals(s[2], ((TextView) row.findViewById(R.id.tv2)).getText().toString());
		}
	}

	@Test
	public void anEmptyMissingOrLateAnswerGivesAnEmptyList() throws Exception {
		assertEquals(0, ((ListView) documents("Gold").findViewById(R.id.list)).getCount());
		stopServer();
		assertEquals(0, ((ListView) documents("Gold").findViewById(R.id.list)).getCount());
		assertEquals(0, list(LActivity.class, null, R.id.listl).getCount());
		assertEquals(0, list(RActivity.class, null, R.id.listR).getCount());
		try (ServerSocket hung = hang()) {
			long start = System.currentTimeMillis();
			assertEquals(0, list(LActivity.class, null, R.id.listl).getCount());
			assertTrue(System.currentTimeMillis() - start < HUNG);
		}
	}
}
