/*
 * Shows a menu list and, on each tap, swaps the matching screen into frame_container. The click
 * listener passes the tapped position to showFragment. showFragment picks a fragment and its
 * argument bundle by that position, then replaces the frame's content in a back-stack transaction,
 * so Back returns to the menu.
 */
package com.welrivel.hireeapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The launcher screen: a menu whose items each put their fragment over it, in frame_container.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ListView menu = (ListView) findViewById(R.id.list_menu);
		menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list position goes straight into the switch below, so the menu's item order
				// must stay in step with its cases.
				showFragment(position);
			}
		});
	}

	void showFragment(int position) {
		Fragment fragment;
		Bundle args = new Bundle();
		// Positions 0 to 2 and 7 to 9 have their own case, and every other position falls to
		// default. For example, position 5 opens BusTimeTableFragment with "position" set to 2.
		switch (position) {
		case 0:
			fragment = new NewsFragment();
			args.putString("URL", "http://content.example/heapp/news/news.html");
			break;
		case 1:
			fragment = new EventFragment();
			break;
		case 2:
			fragment = new OffersFragment();
			break;
		case 7:
			fragment = new CSoonFragment();
			break;
		case 8:
			fragment = new ContactTargetFragment();
			args.putString("title", "PLUMBER REQUEST");
			args.putString("ServiceCode", "PLUMB");
			break;
		case 9:
			fragment = new ContactTargetFragment();
			args.putString("title", "ELECTRICIAN REQUEST");
			args.putString("ServiceCode", "ELECT");
			// Only the electrician entry adds TargetNo and backEndCopyFlag; the plumber entry
			// sends neither.
			args.putString("TargetNo", "9000000002");
			args.putBoolean("backEndCopyFlag", true);
			break;
		default:
			// the four bus timetables follow the three pages
			fragment = new BusTimeTableFragment();
			args.putInt("position", position - 3);
		}
		// Arguments are set before the transaction adds the fragment, which a fragment's arguments
		// require.
		fragment.setArguments(args);
		// With replace plus addToBackStack, one Back press pops this transaction and restores what
		// the frame held before.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.frame_container, fragment)
				.addToBackStack(null)
				.commit();
	}
}
