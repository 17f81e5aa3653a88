/*
 * Stand-in for the imagecachetatics library's ImageCacheManager, which is not served on any public
 * repository. The app only asks for the named service and sets its memory limit (nothing reads
 * images through it), so this keeps one service per name and nothing in it.
 */
package com.superbearman6.imagecachetatics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ImageCacheManager {

	static final Map<String, ImageCacheManager> services = new HashMap<String, ImageCacheManager>();

	public static synchronized ImageCacheManager getImageCacheService(Context context, int type, String name) {
		ImageCacheManager service = services.get(name);
		if (service == null) {
			service = new ImageCacheManager();
			services.put(name, service);
		}
		return service;
	}

	public void setMax_Memory(long maxMemory) {
	}
}
