package com.pririnex.client.core;

import com.pririnex.client.pay.MD5Util;

/**
 * Helpers for the app's server requests.
 */
public class AndroidUtils {

	/**
	 * Access key (the "ak" of a server request): the MD5 of the request's own text (device token
	 * and action), the push access id and the package name, so a key fits one device, one action
	 * and one app.
	 */
	public static String createAK(String data, String accessId, String packageName) {
		// The parts are joined with no separator, so they must come in this order: data, accessId,
		// packageName.
		return MD5Util.MD5(data + accessId + packageName);
	}
}
