/*
 * When its view is created, immediately opens a WbViewFragment on a fixed events page. A random
 * ref query parameter is added, so each visit requests a different URL. setFragment passes the URL
 * under the "URL" key, replaces the news container with the new fragment and puts the transaction
 * on the back stack.
 */
package com.welrivel.hireeapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EventFragment extends Fragment {
	public void EventFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_event, container,
				false);
		// Ranges over 0..89999. For example, 0.25 gives 22500 and the URL ends in "?ref=22500".
		int RandomRef = (int) (Math.random() * 90000);
		setFragment("http://content.example/heapp/news/events.html"
			+"?ref="+RandomRef);
		return rootView;
	}

	public void setFragment(String page_url) {
		Log.e("Event Frag-setFragment", page_url);
		try {
			WbViewFragment wvf = new WbViewFragment();
			Bundle args = new Bundle();
			args.putString("URL", page_url);
			wvf.setArguments(args);

			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction fragTransaction = fragmentManager
					.beginTransaction();

			fragTransaction.replace(R.id.frame_container_news, wvf);
			// Putting the transaction on the back stack lets the Back key undo the replacement.
			fragTransaction.addToBackStack(null);
			// commit() schedules the transaction rather than running it at once, so it takes
			// effect after onCreateView has returned its view.
			fragTransaction.commit();

		} catch (Exception e1) {
			Log.e("setFragment", e1.getMessage());
		}

	}
}
