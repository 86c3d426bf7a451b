/*
 * An empty support-library Fragment with no view or behaviour of its own.
 */
package com.welrivel.hireeapp;

import android.support.v4.app.Fragment;

public class ThreeFragment extends Fragment {
	public void ThreeFragment() {

	}
}
