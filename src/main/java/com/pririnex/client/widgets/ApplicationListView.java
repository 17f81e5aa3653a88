/*
 * Lists applications delivered by an ApplicationService and reacts when one is tapped. init
 * creates the service, whose JSON callback passes each response to setData, then installs the row
 * click handler, then sends the first request with a fixed category string. A tapped row's view id
 * is its index into docs.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;

import com.pririnex.client.lib.updater.ApplicationService;
import com.pririnex.client.lib.updater.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationListView extends ModuleListView {


	public ApplicationListView(Context context) {
		super(context);
	}

	public ApplicationListView(Context context,AttributeSet attrs) {
		super(context,attrs);
	}

	public ApplicationListView(Context context,AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
	}

	@Override
	public void init() {
		service = new ApplicationService(getContext()){
			@Override
			public void onJsonBack(JSONObject data) {
				super.onJsonBack(data);
				setData(data);
			}
		};

		setOnItemClick( new View.OnClickListener() {
			@Override
			public void onClick(View view ) {
				int i = view.getId();
				try {
					View v = view.findViewById(R.id.icon_new);
					v.setVisibility(View.GONE);
					String packageName = docs.get(i).getString("packageName");
					// The new badge is hidden before the action runs, but the package is marked
					// read only when startAction returns true.
					if ( service.startAction(docs.get(i)) ){
						service.hasRead(packageName);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		try {
			// Sent last, so the callback and the click handler are in place before any response
			// arrives.
			service.requestApplication("新手入门");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
