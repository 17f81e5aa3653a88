/*
 * Stand-in for the outside push receiver base com.qq.xg.receiver.MessageReceiver (part of no served
 * SDK). No push server delivers anything here: a broadcast with the action ACTION_TEXT_MESSAGE and
 * the text in the extra EXTRA_CONTENT is turned into doTextMessage(Context, XGPushTextMessage),
 * which subclasses override.
 */
package com.qq.xg.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGPushTextMessage;

public class MessageReceiver extends BroadcastReceiver {

	public static final String ACTION_TEXT_MESSAGE = "com.qq.xg.receiver.TEXT_MESSAGE";
	public static final String EXTRA_CONTENT = "content";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ACTION_TEXT_MESSAGE.equals(intent.getAction())) {
			doTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_CONTENT)));
		}
	}

	public void doTextMessage(Context context, XGPushTextMessage message) {
	}
}
