/*
 * Stand-in for the XG push SDK (com.tencent.android.tpush), which is not served on any public
 * repository. Registration and tags succeed locally and nothing is sent anywhere: registerPush
 * makes a local device token once and keeps it, the tags are kept in local preferences.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {

	/**
	 * The token can be read as soon as this returns; in the XG SDK it comes from its server later.
	 */
	public static void registerPush(Context context) {
		SharedPreferences prefs = XGPushConfig.prefs(context);
		if (prefs.getString("token", null) == null) {
			prefs.edit().putString("token", UUID.randomUUID().toString().replace("-", "")).commit();
		}
		log("registerPush token=" + XGPushConfig.getToken(context));
	}

	public static void setTag(Context context, String tag) {
		Set<String> tags = new HashSet<String>(XGPushConfig.prefs(context).getStringSet("tags", new HashSet<String>()));
		tags.add(tag);
		XGPushConfig.prefs(context).edit().putStringSet("tags", tags).commit();
		log("setTag " + tag);
	}

	public static void deleteTag(Context context, String tag) {
		Set<String> tags = new HashSet<String>(XGPushConfig.prefs(context).getStringSet("tags", new HashSet<String>()));
		tags.remove(tag);
		XGPushConfig.prefs(context).edit().putStringSet("tags", tags).commit();
		log("deleteTag " + tag);
	}

	static void log(String message) {
		if (XGPushConfig.debug) {
			Log.d("XGPush", message);
		}
	}
}
