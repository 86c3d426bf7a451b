/*
 * Opens a WbViewFragment on a fixed external page as soon as its view is created. Unlike the news
 * and event screens, it adds no ref parameter. setFragment passes the URL under "URL", replaces
 * the offers container and puts the transaction on the back stack, and it logs any exception
 * instead of throwing it.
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

public class OffersFragment extends Fragment {
	public void OffersFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_offers, container,
				false);
		setFragment("http://www.mobifreaks.com/wp-content/uploads/2011/04/mf-classic-mobi-free-mobile-website-template/");
		return rootView;
	}

	public void setFragment(String offers_url) {
		try {
			WbViewFragment wvf = new WbViewFragment();
			Bundle args = new Bundle();
			args.putString("URL", offers_url);
			wvf.setArguments(args);

			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction fragTransaction = fragmentManager
					.beginTransaction();

			// The target here is the offers container, not the news container used by the other
			// web screens.
			fragTransaction.replace(R.id.frame_container_offers, wvf);
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();

		} catch (Exception e1) {
			Log.e("setFragment", e1.getMessage());
		}

	}
}
