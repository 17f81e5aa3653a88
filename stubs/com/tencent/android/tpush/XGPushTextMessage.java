/*
 * Stand-in for the XG push SDK (com.tencent.android.tpush), which is not served on any public
 * repository: a pass-through text message as handed to com.qq.xg.receiver.MessageReceiver.
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {

	String content;

	public XGPushTextMessage(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
