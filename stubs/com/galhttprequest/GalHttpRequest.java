/*
 * Stand-in for the GalHttpRequest library, which is not served on any public repository. A small
 * working synchronous request: it fetches the URL (any java.net.URL), optionally reads and writes
 * the reply as a file in the app's cache directory, and decodes it as a bitmap.
 */
package com.galhttprequest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.trinea.android.common.service.impl.ImageCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public class GalHttpRequest {

	Context context;
	String url;
	boolean cacheEnable;
	boolean writeToCache;

	GalHttpRequest(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	public static GalHttpRequest requestWithURL(Context context, String url) {
		return new GalHttpRequest(context, url);
	}

	/** Whether a reply kept in the cache is used instead of fetching the URL. */
	public void setCacheEnable(boolean cacheEnable) {
		this.cacheEnable = cacheEnable;
	}

	/** Whether a fetched reply is kept in the cache. */
	public void setWriteTocache(boolean writeToCache) {
		this.writeToCache = writeToCache;
	}

	/** The reply decoded as a bitmap, or null when it is no image. */
	public Bitmap startSyncRequestBitmap() throws IOException {
		File file = new File(new File(context.getCacheDir(), "galhttprequest"), MD5.encodeMD5String(url));
		byte[] data;
		if (cacheEnable && file.exists()) {
			data = ImageCache.read(new FileInputStream(file));
		} else {
			data = ImageCache.read(new URL(url).openStream());
			if (writeToCache) {
				file.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(file);
				try {
					out.write(data);
				} finally {
					out.close();
				}
			}
		}
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}
}
