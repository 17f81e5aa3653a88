/*
 * Sets up push messaging: turns off the library's debug log, registers the device and tags it with
 * the package name.
 */
package com.pririnex.client.zidian.services;

import android.content.Context;

import com.pririnex.client.service.Service;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public class MessageService extends Service {
	public MessageService(Context context) {
		super(context);
	}

	public void init() {
		// 关闭信鸽调试日志
		XGPushConfig.enableDebug(getContext(), false);
		// 注册推送，并以应用包名作为标签
		XGPushManager.registerPush(getContext());
		getContext().getPackageManager();
		// A failing tag call is printed and does not undo the registration.
		try {
			XGPushManager.setTag(getContext(), getContext().getPackageName());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
