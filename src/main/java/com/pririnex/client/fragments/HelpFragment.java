/*
 * Shows the text of an asset file, named by the activity intent's "url" extra, in the help
 * layout's text view; if reading fails, the stack trace is printed and the view keeps its layout
 * text.
 */
package com.pririnex.client.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririnex.api.R;
import com.pririnex.client.core.FileUtils;

import java.io.IOException;

/**
 * 帮助
 * 
 */
public class HelpFragment extends FragmentBase {
	TextView textView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.help_fragment, null);
		textView = (TextView) view.findViewById(R.id.text);
		try {
			textView.setText(FileUtils.loadAssets(getActivity(), getActivity()
					.getIntent().getStringExtra("url")));
		} catch (IOException e) {
			e.printStackTrace();
		}

		return view;
	}

}
