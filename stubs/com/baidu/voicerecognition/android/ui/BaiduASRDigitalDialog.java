/*
 * Stand-in for the Baidu voice recognition SDK's dialog, which is not served on any public
 * repository. Nothing is recorded or recognised: the dialog only says that voice input is not
 * available here, and when it is closed it reports an empty result list to its listener.
 */
package com.baidu.voicerecognition.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

public class BaiduASRDigitalDialog extends Dialog {

	DialogRecognitionListener listener;

	public BaiduASRDigitalDialog(Context context, Bundle params) {
		super(context);
		TextView text = new TextView(context);
		text.setText("语音输入不可用");
		int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
		text.setPadding(padding, padding, padding, padding);
		setContentView(text);
		setCanceledOnTouchOutside(true);
	}

	public void setDialogRecognitionListener(DialogRecognitionListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (listener != null) {
			Bundle results = new Bundle();
			results.putStringArrayList("results_recognition", new ArrayList<String>());
			listener.onResults(results);
		}
	}
}
