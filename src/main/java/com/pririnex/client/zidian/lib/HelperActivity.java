/*
 * Reads the asset system.test.json, takes its "data" array, and shows one ViewPager page per
 * entry, filling each page's text from that entry's "text" field. HPagerAdapter inflates help_item
 * pages when the pager asks for them and removes them when they are dropped; each page view is
 * also its own key. The activity's onClick closes it, and page changes are listened for but not
 * acted on.
 */
package com.pririnex.client.zidian.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririnex.client.core.FileUtils;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelperActivity extends Activity implements View.OnClickListener{

	Button helpAction;
	JSONArray data;
	ViewPager viewPager;
	View view;
	Handler handler = new Handler();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle("开始单元闯关");
		setContentView(R.layout.help_layout);
		
		viewPager = (ViewPager) findViewById(R.id.view_pager);

		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());

		try
		{
			// If the asset cannot be read or parsed, the exception is only printed and no adapter
			// is set, so the pager shows nothing.
			data = new JSONObject( FileUtils.loadAssets(this,"system.test.json") ).getJSONArray("data");
			HPagerAdapter adapter = new HPagerAdapter(this, data);
			viewPager.setAdapter(adapter);
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}
	
	class HPagerAdapter extends PagerAdapter{
		
		JSONArray data;
		Context context ;
		public HPagerAdapter(Context context,JSONArray arr)
		{
			data = arr;
			this.context = context;
		}

		@Override
		public int getCount()
		{
			// One page per array entry; an empty "data" array gives a pager with no pages.
			return data.length();
		}

		@Override
		public Object instantiateItem(ViewGroup container,int position)
		{
			View view = View.inflate(container.getContext(), R.layout.help_item, null);
			((ViewPager)container).addView(view);
			
			try
			{
				// An entry without a "text" string throws here and is only printed, so the page is
				// still added but keeps the layout's default text.
				updateView(data.getJSONObject(position), view,position);
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
			return view;
		}
		
		public void updateView(JSONObject json ,View view,int position) throws JSONException
		{
			ImageView imageView = (ImageView) view.findViewById(R.id.imageView1);
			TextView textview1 = (TextView) view.findViewById(R.id.textView1);	
			textview1.setText(json.getString("text"));
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) 
		{		
			// Undoes the addView done in instantiateItem for the same page.
			container.removeView((View)object);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1)
		{
			// instantiateItem returns the page view itself, so an identity check is enough to
			// match a view to its key.
			return arg0==arg1;
		}
	}
	
	class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			
		}
	}
	
}
