/*
 * Dialog fragment whose content is one inflated layout, with a fixed title set on its dialog.
 */
package com.pririnex.client.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pririnex.client.lib.updater.R;

public class WeiXinDialogFragment extends DialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// getDialog returns null when the fragment is embedded instead of shown as a dialog.
		Dialog dialog=getDialog();
		dialog.setTitle("关注示例团队");
		View view=inflater.inflate(R.layout.dialog_weixin_fragment, null);
		return view;
	}

}
