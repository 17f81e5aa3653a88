/*
 * Shows a JSON array of items as rows inflated from the template layout, each filling textView1
 * and textView2 with its "text" and "desc" strings. The array is either passed in or read from an
 * asset whose top-level object holds it under "data".
 */
package com.pririnex.client.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririnex.client.core.FileUtils;
import com.pririnex.client.lib.core.R;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SampleListAdapter extends BaseJsonAdapter {

	int template;

	public SampleListAdapter() {
		super(null);
	}

	public SampleListAdapter(Context context, String asset, int template) {
		super(null);
		try {
			// If the asset can't be read or parsed, the stack trace is printed and the data stays
			// as given to super(null).
			setData(new JSONObject(FileUtils.loadAssets(context, asset))
					.getJSONArray("data"));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.template = template;
	}

	public SampleListAdapter(JSONArray data, int template) {
		super(data);
		this.template = template;
	}

	@Override
	public void updateView(JSONObject json, View view, int position)
			throws JSONException {
		TextView text1 = (TextView) view.findViewById(R.id.textView1);
		TextView text2 = (TextView) view.findViewById(R.id.textView2);
		// Throws if an item lacks "text" or "desc".
		text1.setText(json.getString("text"));
		text2.setText(json.getString("desc"));
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		// Inflating with no parent root means the template root's own layout parameters are not
		// applied.
		return ViewGroup.inflate(parent.getContext(), template, null);
	}
}
