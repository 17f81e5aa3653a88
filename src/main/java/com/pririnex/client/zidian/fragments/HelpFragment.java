/*
 * Shows a help page: onCreateView reads the asset named by the activity intent's "url" extra
 * through FileUtils.loadAssets and puts its contents in the text view. On IOException the error is
 * only printed and the view keeps its layout text.
 */
package com.pririnex.client.zidian.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririnex.client.core.FileUtils;
import com.pririnex.client.fragments.FragmentBase;
import com.pririnex.client.zidian.lib.R;

import java.io.IOException;

public class HelpFragment extends FragmentBase {

	TextView textView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.help_fragment, null);

		textView = (TextView) view.findViewById(R.id.text);

		String msg;

		try {
			msg = FileUtils.loadAssets(getActivity(), getActivity()
					.getIntent().getStringExtra("url"));
			textView.setText(msg);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return view;

	}

}
