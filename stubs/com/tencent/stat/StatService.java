/*
 * Stand-in for the MTA statistics SDK (com.tencent.stat), which is not served on any public
 * repository. Custom events are written to the log only; nothing is sent anywhere.
 */
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class StatService {

	public static void trackCustomEvent(Context context, String eventId, String... args) {
		Log.d("StatService", eventId + " " + Arrays.toString(args));
	}
}
