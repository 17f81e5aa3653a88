/*
 * Holds shared string constants: app identifiers for the two sharing SDKs, intent-extra keys for a
 * message display screen, and keys for reading an invite action and its result code and message.
 */
package com.pririnex.lib.sns.service;

public class AppConstants {

	public static String APP_ID = "YOUR_QQ_APP_ID";

	public static class ShowMsgActivity {
		public static final String STitle = "showmsg_title";
		public static final String SMessage = "showmsg_message";
		public static final String BAThumbData = "showmsg_thumb_data";
	}

	public static final String WX_APP_ID = "YOUR_WX_APP_ID";// 微信的APPID
	public static final String WX_ACTION = "action";// 数据格式的KEY
	public static final String WX_ACTION_INVITE = "invite";// 邀请好友的Action
	public static final String WX_RESULT = "result";
	public static final String WX_RESULT_CODE = "ret";
	public static final String WX_RESULT_MSG = "msg";

}
