/*
 * Opens a WbViewFragment on a web page when its view is created. The page is the "URL" argument if
 * one is present and non-empty, otherwise a fixed default. A random ref query parameter is always
 * appended. setFragment passes the final URL under "URL", replaces the news container and adds the
 * change to the back stack.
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

public class NewsFragment extends Fragment  {
    private String currentURL ;
	public void NewsFragment() {
		currentURL = "http://content.example/heapp/news/news.html";
		Log.e("NewsFragment-constrctor", currentURL);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("NewsFragment-onCreate", "onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_news, container, false);
		int RandomRef = (int) (Math.random() * 90000);
		//get URL from receiving bundle
		currentURL = "http://content.example/heapp/news/dandiya.html";
		try {
			// A null argument bundle or a missing "URL" key throws NullPointerException, which is
			// swallowed, so the default stays. An empty string also keeps the default.
			String p_url = getArguments().getString("URL");
			if ( ! p_url.isEmpty()) currentURL=p_url;
		} catch (Exception e) {
		}

		// The ref value ranges over 0..89999, for example "...?ref=42". It is appended to
		// whichever URL was chosen.
		setFragment(currentURL+ "?ref="+RandomRef);
		Log.e("NewsFragment-onCreateVw", currentURL);

		return rootView;
	}


	public void setFragment(String page_url) {
		Log.e("News-setFragment", page_url);
		try {
			WbViewFragment wvf = new WbViewFragment();
			Bundle args = new Bundle();
			
			args.putString("URL", page_url);
			wvf.setArguments(args);

			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction fragTransaction = fragmentManager
					.beginTransaction();

			fragTransaction.replace(R.id.frame_container_news, wvf);
			// Back undoes the replacement because the transaction is on the back stack.
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();

		} catch (Exception e1) {
			Log.e("setFragment", e1.getMessage());
		}

	}
}
