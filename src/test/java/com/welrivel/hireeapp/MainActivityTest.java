/*
 * Launches MainActivity under Robolectric and checks that its menu adapter holds the ten expected
 * titles in order. The order matters because showFragment chooses each screen by list position.
 */
package com.welrivel.hireeapp;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the launcher opens MainActivity with its menu of every screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensTheMenu() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView menu = (ListView) activity.findViewById(R.id.list_menu);
		String[] items = { "News", "Events", "Offers", "HERWA Bus", "BEST AC Bus to Backbay",
				"TMC AC Bus to BKC", "BEST 492 SEEPZ", "Register Business", "Plumber", "Electrician" };
		// The count is checked first, so a longer adapter fails even when its first ten items
		// match.
		assertEquals(items.length, menu.getAdapter().getCount());
		for (int i = 0; i < items.length; i++)
			assertEquals(items[i], menu.getAdapter().getItem(i).toString());
	}
}
