/*
 * Base dialog fragment whose content comes from a layout id set at runtime, or from an overriding
 * inflaterView, and whose window title comes from getTitle. onCreateView delegates to
 * inflaterView, and onActivityCreated applies the title once the dialog exists. It can also show a
 * separate loading dialog through its own fragment manager and later dismiss it.
 */
package com.pririnex.client.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pririnex.api.R;

public class DialogTemplateFragment extends DialogFragment {
	LoadingDialog loading;
	String title;
	int layoutId;

	public DialogTemplateFragment() {
		super();
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflaterView(inflater);
		return view;
	}

	/**
	 * Subclasses override this to build the content in code; the default inflates layoutId, which
	 * stays 0 until setLayoutId is called, so the id must be set before the view is created.
	 */
	public View inflaterView(LayoutInflater inflater) {
		View view = inflater.inflate(getLayoutId(), null);
		// Inflating with a null root drops the XML root's layout params, so match-parent params
		// are set here.
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		if (getDialog() != null) {
			getDialog().getWindow().setTitle(getTitle());
		}
		super.onActivityCreated(savedInstanceState);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@SuppressLint("ValidFragment")
	public static class LoadingDialog extends DialogFragment {
		public void onActivityCreated(Bundle savedInstanceState) {
			// The no-title feature has to be requested before the base class sets the dialog
			// content, hence before super.
			getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onActivityCreated(savedInstanceState);
		}

		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.loading_fragment, null);
			return view;
		}

	}

	public void loading() {
		if( getFragmentManager()!=null ){
			loading = new LoadingDialog();
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			loading.show(ft, "LoadingDialog");
		}

	}

	public void loadingOver() {
		if (loading != null) {
			loading.dismiss();
		}
	}

	public int getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}
}
