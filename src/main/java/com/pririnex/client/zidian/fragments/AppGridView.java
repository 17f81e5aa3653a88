/*
 * Four-column grid that shows a window of four apps from a JSON string resource, changing every 5
 * seconds. applyData installs an adapter at the current offset, picks a new random offset, and
 * posts itself to run again later. Attaching restarts that cycle and detaching cancels it. A click
 * maps the tapped cell back into the full array through the offset of the adapter on screen.
 */
package com.pririnex.client.zidian.fragments;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.client.adapters.BaseJsonAdapter;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.zidian.lib.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppGridView extends GridView implements AdapterView.OnItemClickListener {

	/**
	 * Offset for the next adapter, not the one currently shown.
	 */
	int start = 0;

	public AppGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public AppGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AppGridView(Context context) {
		super(context);
		init();
	}

	public void init() {
		this.setNumColumns(4);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(2000);
		animation.setRepeatCount(0);
		// Each cell fades in over 2 s, starting 1 s (0.5 x 2 s) after the one before it.
		LayoutAnimationController lac = new LayoutAnimationController(animation, 0.5f);
		lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
		setLayoutAnimation(lac);

		String adstr = getContext().getString(R.string.studio_apps);
		try {
			// On a parse error data stays null, applyData is not called and no refresh is
			// scheduled.
			data = new JSONObject(adstr).getJSONArray("apps");
			applyData();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		this.setOnItemClickListener(this);
	}

	Handler handler = new Handler();
	JSONArray data;

	private final Runnable refresh = new Runnable() {
		@Override
		public void run() {
			AppGridView.this.applyData();
		}
	};

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (data != null) {
			// Removing first keeps a single refresh pending, since applyData in init has already
			// posted one.
			handler.removeCallbacks(refresh);
			handler.postDelayed(refresh, 5000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(refresh);
		super.onDetachedFromWindow();
	}

	public void applyData() {
		this.setAdapter(new AppsAdapter(data, start));
		// With 10 apps, Math.random()*6 truncates to 0..5, so the window of four stays inside the
		// array.
		start = (int) ((Math.random()) * (data.length() - 4));
		// Each run posts itself again, so the loop continues until removeCallbacks drops the
		// pending run.
		handler.postDelayed(refresh, 5000);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		try {
			// the shown items start at the adapter's offset, not the next one
			JSONObject jo = data.getJSONObject(((AppsAdapter) getAdapter()).start + pos);
			AppService.getService(getContext()).goComment(jo.getString("mz"), jo.getString("id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	class AppsAdapter extends BaseJsonAdapter {

		int start;

		public AppsAdapter(JSONArray data, int start) {
			super(data);
			this.start = start;
		}

		@Override
		public void updateView(JSONObject jsonObject, View convertView, int position) throws JSONException {
			TextView textView = (TextView) convertView.findViewById(R.id.labelView);
			textView.setVisibility(View.GONE);
			textView.setText(jsonObject.getString("name"));

			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			ImageCache.IMAGE_CACHE.get(jsonObject.getString("head"), image);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Shifts the grid position by start, so cell 0 shows data[start].
			return super.getView(position + start, convertView, parent);
		}

		@Override
		public int inflateView(int pos, View convertView) {

			return R.layout.icon_item;
		}

		@Override
		public int getCount() {
			// There are always four cells, whatever the size of data.
			return 4;
		}

	}

}
