/*
 * Shows documents from a DocumentService as a list and opens a tapped one in a browser. init lets
 * MenuList set up, installs the click handler, creates the service whose JSON callback rebuilds
 * docs and sets a fresh adapter, and finally sends a request tagged with the document_tag
 * resource. A row's view id is its index into docs, and reading a document marks its id read
 * through the service.
 */
package com.pririnex.client.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.core.Utils;
import com.pririnex.client.lib.updater.DocumentService;
import com.pririnex.client.lib.updater.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentListView extends MenuList {

	DocumentService service;

	public DocumentListView(Context context) {
		super(context);
	}

	public DocumentListView(Context context,AttributeSet attrs) {
		super(context,attrs);
	}

	public DocumentListView(Context context,AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
	}

	@Override
	public void init() {
		super.init();
		
		setOnItemClick( new View.OnClickListener() {
			@Override
			public void onClick(View view ) {
				int i = view.getId();
				JSONObject e = docs.get(i);
				try {
					Intent notificationIntent = new Intent();  
					notificationIntent.setAction(Intent.ACTION_VIEW);  
					// For a document with id 42 the URL is the update_service string followed by
					// /doc/42.html.
					Uri content_url = Uri.parse( getContext().getString(R.string.update_service)+"/doc/"+e.getString("id")+".html");  
					notificationIntent.setData(content_url);  
					getContext().startActivity(notificationIntent);  
					// A missing id throws while the URL is built, before startActivity, so nothing
					// is opened, marked or hidden.
					service.hasRead(e.getString("id"));
					View v = view.findViewById(R.id.icon_new);
					v.setVisibility(View.GONE);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}  
			}
		});

		service = new DocumentService(getContext()){
			@Override
			public void onJsonBack(JSONObject json) {
				super.onJsonBack(json);
				try {
					// docs is replaced before the array is read, so a response without a data
					// array leaves an empty list while the previous adapter stays set.
					docs = new ArrayList<JSONObject>();
					JSONArray arr = json.getJSONArray("data");
					for ( int i=0 ; i<arr.length() ; i++ ){
						JSONObject e = arr.getJSONObject(i);
						docs.add(e);
					}
					
					// Each response builds a new adapter over the new list rather than updating
					// the old one.
					setAdapter(new ObjectListAdapter<JSONObject>(docs) {
						public LinearLayout.LayoutParams getItemLayoutParams() {
							return new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.WRAP_CONTENT);
						}
						
						@SuppressLint("NewApi")
						@Override
						public void updateView(JSONObject data, View view, int pos) {
							ImageView icon = (ImageView) view.findViewById(R.id.icon);
							TextView titleView = (TextView) view.findViewById(R.id.titleView);
							TextView textView = (TextView) view.findViewById(R.id.memoView);
							View new_icon = view.findViewById(R.id.icon_new);
							
							// The bundled icon is set first, so a row without an icon key keeps
							// it; a row with one hands that URL to ImageCache.
							icon.setImageResource(R.drawable.doc_icon);
							
							try {
								titleView.setText(data.getString("title"));
								// createTime is divided by 1000 before formatting, so
								// 1700000123456 becomes 1700000123.
								textView.setText(Utils.formatDate(data.getLong("createTime")/1000));
								if ( data.has("icon") ){
									ImageCache.IMAGE_CACHE.get(data.getString("icon"),icon);
								}
								
								String id = data.getString("id");
								if ( isHasRead(id) ){
									new_icon.setVisibility(View.GONE);
								}
								else {
									new_icon.setVisibility(View.VISIBLE);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}				

						@Override
						public int inflateView(int pos ,View convertView) {
							return R.layout.record_list_item;
						}
					});
				}
				catch ( Exception ex ){
					ex.printStackTrace();
				}
			}
		};
		
		try {
			service.requestDocument(getContext().getString(R.string.document_tag));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	List<JSONObject> docs;
	
}
