/*
 * Robolectric tests that drive each menu job the way a user would. Each test launches MainActivity
 * fresh, taps a list position through the ListView shadow and runs the main looper so the fragment
 * transaction commits. It then checks the loaded WebView URL, the timetable rows, the SMS texts
 * sent or the toasts and status text. RecordingSmsManager is installed through @Config and
 * collects every message in a static list, which launch empties so each test sees only its own
 * sends. fillAndSend reads the PIN from the screen, so a form must be open before it is called.
 */
package com.welrivel.hireeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 7, each driven from the launcher's menu as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppJobsTest.RecordingSmsManager.class)
public class AppJobsTest {

	/** Keeps every SMS sent, as "destination text", where Robolectric's shadow keeps only the last. */
	@Implements(SmsManager.class)
	public static class RecordingSmsManager extends ShadowSmsManager {
		/**
		 * Static, since the test never holds the shadow instance. Entries keep send order, and the
		 * electrician test relies on that order.
		 */
		static final List<String> sent = new ArrayList<String>();

		@Implementation
		@Override
		protected void sendTextMessage(String destination, String scAddress, String text,
				PendingIntent sentIntent, PendingIntent deliveryIntent) {
			// Destination and body are joined by one space, the shape that every expected string
			// in the tests uses.
			sent.add(destination + " " + text);
		}
	}

	MainActivity activity;

	@Before
	public void launch() {
		// Cleared before launch, because the static list would otherwise carry messages over from
		// an earlier test.
		RecordingSmsManager.sent.clear();
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	void tapMenu(int position) {
		shadowOf((ListView) activity.findViewById(R.id.list_menu)).performItemClick(position);
		// commit() only schedules the transaction. Running the looper lets it execute, so the new
		// fragment's views exist before the next findViewById.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void pressBack() {
		// Pops the back-stack entry that showFragment added.
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Types back the PIN shown on screen, changed by offset, and the mobile number, then sends. */
	void fillAndSend(int pinOffset, String number) {
		String pin = ((TextView) activity.findViewById(R.id.TV_ReqNo)).getText().toString();
		// An offset of 0 types the correct PIN, while 1 makes it wrong, e.g. a shown 4821 becomes
		// 4822. parseInt throws if the shown text is not a number.
		type(R.id.ET_ReqNo, String.valueOf(Integer.parseInt(pin) + pinOffset));
		type(R.id.ET_ContactNumber, number);
		activity.findViewById(R.id.butt_save).performClick();
	}

	String pageIn(int container) {
		View view = activity.findViewById(container);
		// Walks down through first children until it reaches the WebView, however deeply the
		// fragment nests it.
		while (!(view instanceof WebView))
			view = ((ViewGroup) view).getChildAt(0);
		return shadowOf((WebView) view).getLastLoadedUrl();
	}

	@Test
	public void newsShowsTheNewsPageAndBackReturns() {
		tapMenu(0);
		// The news page is expected with a numeric ref query added to the URL that MainActivity
		// passes.
		assertTrue(pageIn(R.id.frame_container_news).matches(
				"http://content\\.example/heapp/news/news\\.html\\?ref=\\d+"));
		pressBack();
		// The first Back is expected to empty the news container, and the second to leave the menu
		// frame with one child again.
		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.frame_container_news)).getChildCount());
		pressBack();
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.frame_container)).getChildCount());
	}

	@Test
	public void eventsShowsTheEventsPage() {
		tapMenu(1);
		assertTrue(pageIn(R.id.frame_container_news).matches(
				"http://content\\.example/heapp/news/events\\.html\\?ref=\\d+"));
	}

	@Test
	public void offersShowsTheOffersPage() {
		tapMenu(2);
		assertEquals("http://www.mobifreaks.com/wp-content/uploads/2011/04/mf-classic-mobi-free-mobile-website-template/",
				pageIn(R.id.frame_container_offers));
	}

	/**
	 * Each cell of the row must be a TextView, or the cast throws.
	 */
	String[] row(TableLayout table, int index) {
		TableRow row = (TableRow) table.getChildAt(index);
		String[] cells = new String[row.getChildCount()];
		for (int i = 0; i < cells.length; i++)
			cells[i] = ((TextView) row.getChildAt(i)).getText().toString();
		return cells;
	}

	@Test
	public void busTimetablesShowHeaderTitleAndEachDayGroup() {
		tapMenu(3);
		TableLayout table = (TableLayout) activity.findViewById(R.id.main_time_table);
		String[] out = activity.getResources().getStringArray(R.array.listValues);
		String[] back = activity.getResources().getStringArray(R.array.listValues1);
		int sat = activity.getResources().getStringArray(R.array.SatBusTimeC).length;
		int sun = activity.getResources().getStringArray(R.array.SunBusTimeC).length;
		// Two title rows, three day-label rows, then one row per entry. For example, 20 weekday,
		// 10 Saturday and 8 Sunday times give 2+3+20+10+8 = 43 rows. Saturday's label sits at row
		// 3+20 = 23 and Sunday's at 4+20+10 = 34.
		assertEquals(2 + 3 + out.length + sat + sun, table.getChildCount());
		assertEquals(Arrays.asList("Complex", "Thane Stn E(Kopri)"), Arrays.asList(row(table, 0)));
		assertEquals("HERWA BUS (Updated 12/5/2016)", row(table, 1)[0]);
		assertEquals(Arrays.asList("Mon-Fri", "Mon-Fri"), Arrays.asList(row(table, 2)));
		assertEquals(Arrays.asList(out[0], back[0]), Arrays.asList(row(table, 3)));
		assertEquals("Saturday", row(table, 3 + out.length)[0]);
		assertEquals("Sunday", row(table, 4 + out.length + sat)[0]);

		int[][] routes = { { R.array.BEST_AC_BACKBAY, R.array.BEST_AC_BACKBAY_R },
				{ R.array.TMC_BKC, R.array.TMC_BKCR }, { R.array.BEST_492, R.array.BEST_492R } };
		// Positions 1 to 3 are menu items 4 to 6. Pressing Back first leaves one timetable at a
		// time, so findViewById finds the new table.
		for (int position = 1; position <= 3; position++) {
			pressBack();
			tapMenu(3 + position);
			table = (TableLayout) activity.findViewById(R.id.main_time_table);
			out = activity.getResources().getStringArray(routes[position - 1][0]);
			back = activity.getResources().getStringArray(routes[position - 1][1]);
			assertEquals(3 + out.length, table.getChildCount());
			// The last row, at 2+out.length, pairs outward and return entries of the same index,
			// so the return array must be at least as long.
			assertEquals(Arrays.asList(out[out.length - 1], back[out.length - 1]),
					Arrays.asList(row(table, 2 + out.length)));
		}
	}

	@Test
	public void registerBusinessSendsTheRegistrationSms() {
		tapMenu(7);
		type(R.id.ET_BusinessName, "Tea Stall");
		((Spinner) activity.findViewById(R.id.sp_businessType)).setSelection(1);
		// Lets the spinner's selection reach its listener before the form is sent.
		shadowOf(Looper.getMainLooper()).idle();
		fillAndSend(0, "9876543210");
		assertEquals(Arrays.asList("9000000001 400607HE #9876543210#Tea Stall#Grocery"),
				RecordingSmsManager.sent);
		assertEquals("Contact 9000000001 to Know More Success", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerBusinessRefusesAWrongPinOrNumber() {
		tapMenu(7);
		// Wrong PIN, a 7-digit number and a number containing a letter: all three must be refused
		// without any SMS.
		fillAndSend(1, "9876543210");
		fillAndSend(0, "1234567");
		fillAndSend(0, "98765x3210");
		assertEquals(0, RecordingSmsManager.sent.size());
		assertEquals("Check if  Code and Mobile are correct. Registration not Accepted",
				ShadowToast.getTextOfLatestToast());
	}

	static final String STATUS = " Status- Success Expect Callback in 24 hrs. - Tab back to go back";

	@Test
	public void plumberRequestGoesToTheFixedNumber() {
		tapMenu(8);
		assertEquals("PLUMBER REQUEST", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
		fillAndSend(0, "9876543210");
		assertEquals(Arrays.asList("9000000001 607HE#PLUMB#No Building@9876543210#-"), RecordingSmsManager.sent);
		assertEquals(STATUS, ((TextView) activity.findViewById(R.id.status_message)).getText().toString());
	}

	@Test
	public void electricianRequestGoesToItsTargetWithACopy() {
		tapMenu(9);
		type(R.id.ET_Building, "Tower A");
		type(R.id.ET_Remark, "Fan");
		fillAndSend(0, "9876543210");
		String body = "607HE#ELECT#Tower A@9876543210#Fan";
		// One body goes first to the target number, then as a copy. The list comparison fixes that
		// order.
		assertEquals(Arrays.asList("9000000002 " + body, "9000000001 " + body), RecordingSmsManager.sent);
		assertEquals(STATUS, ((TextView) activity.findViewById(R.id.status_message)).getText().toString());
	}

	@Test
	public void serviceRequestRefusesAWrongPinOrNumber() {
		tapMenu(8);
		fillAndSend(1, "9876543210");
		// showedToast searches all toasts shown, because the second attempt's toast becomes the
		// latest.
		assertTrue(ShadowToast.showedToast("PIN Incorrect"));
		fillAndSend(0, "987654321");
		assertEquals("Check if  Code and Mobile are correct. Request not Accepted",
				ShadowToast.getTextOfLatestToast());
		assertEquals(0, RecordingSmsManager.sent.size());
		// A refused request must leave the status text empty.
		assertEquals("", ((TextView) activity.findViewById(R.id.status_message)).getText().toString());
	}
}
