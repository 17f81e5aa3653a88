/*
 * Base for a fragment pager over a list of IImageable items; the page count follows the list's
 * size, so the list must be non-null, and setData alone does not notify the pager.
 */
package com.pririnex.client.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pririnex.client.entity.IImageable;

import java.util.List;

public abstract class MediaListAdapter extends FragmentPagerAdapter{

	List<IImageable> data;

	public MediaListAdapter(FragmentManager fm,List<IImageable>  media) {
		super(fm);
		data=media;
	}

	public List<IImageable> getData() {
		return data;
	}

	public void setData(List<IImageable> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

}
