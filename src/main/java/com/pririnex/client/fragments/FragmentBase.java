/*
 * Passes loading, loadingOver and nodata on to the host activity; the activity must implement
 * ILoadingable or the cast throws, and calls made while detached do nothing because getActivity is
 * null.
 */
package com.pririnex.client.fragments;

import android.support.v4.app.Fragment;

import com.pririnex.client.activitys.ILoadingable;

/**
 * 基础Fragment
 * @类名 FragmentBase
 * @包名 com.pririnex.client.fragments
 */
public class FragmentBase extends Fragment implements ILoadingable {

	@Override
	public void nodata() {
		ILoadingable loadable = (ILoadingable) getActivity();
		if(null != loadable){
			loadable.nodata();
		}
	}

	@Override
	public void loading() {
		ILoadingable loadable = (ILoadingable) getActivity();
		if(null != loadable){
			loadable.loading();
		}
	}

	@Override
	public void loadingOver() {
		ILoadingable loadable = (ILoadingable) getActivity();
		if(null != loadable){
			loadable.loadingOver();
		}
	}
}
