/*
 * Inflates the home layout on a white background; getFlyText returns the fixed string "text" and
 * start does nothing, so the class's only effect is supplying this view.
 */
package com.pririnex.client.zidian.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pririnex.client.zidian.lib.R;

@SuppressLint("NewApi")
public class HomeFragment extends Fragment {

	PlayFragment playFragment;
	Handler handler = new Handler();

	public String getFlyText() {
		return "text";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.home_fragment, null);
		view.setBackgroundColor(Color.WHITE);

		return view;
	}

	public void start() {
	}

}
