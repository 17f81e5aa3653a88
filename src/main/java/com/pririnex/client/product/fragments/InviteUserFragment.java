/*
 * A dialog-style fragment that inflates task_add_user_fragment with no parent and returns a fixed
 * title string. When it is shown as a dialog, onActivityCreated replaces that title with a
 * different fixed string.
 */
package com.pririnex.client.product.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.pririnex.api.R;
import com.pririnex.client.fragments.DialogTemplateFragment;

public class InviteUserFragment extends DialogTemplateFragment {

	Handler handler = new Handler();

	@Override
	public String getTitle() {

		return "字体列表";
	}

	@Override
	public View inflaterView(LayoutInflater inflater) {

		View view = inflater.inflate(R.layout.task_add_user_fragment, null);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle arg0) {

		super.onActivityCreated(arg0);
		if (getDialog() != null) {
			getDialog().setTitle("做任务");
		}
	}

}
