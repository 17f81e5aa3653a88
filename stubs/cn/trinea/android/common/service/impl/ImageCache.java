/*
 * Stand-in for the trinea Android common library's ImageCache, which is not served on any public
 * repository. A small working image cache in the form the app uses it (static init and
 * IMAGE_CACHE): bitmaps are kept in memory, loaded over HTTP (any java.net.URL) on background
 * threads and set into the views on the main thread. After loadDataFromDb they are also kept as
 * files in a directory of the app's cache named by the tag, and read from there first.
 */
package cn.trinea.android.common.service.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ImageCache {

	public static ImageCache IMAGE_CACHE;

	final Context context;
	final LruCache<String, Bitmap> memory;
	final ExecutorService executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, "ImageCache");
			thread.setDaemon(true);
			return thread;
		}
	});
	final Handler handler = new Handler(Looper.getMainLooper());
	/** The url last asked for each view, so a recycled view only gets its newest image. */
	final Map<View, String> wanted = new WeakHashMap<View, String>();
	volatile File dir;

	ImageCache(Context context) {
		this.context = context.getApplicationContext();
		memory = new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
	}

	public static void init(Context context) {
		if (IMAGE_CACHE == null) {
			IMAGE_CACHE = new ImageCache(context);
		}
	}

	/**
	 * Keeps the images as files under the cache directory named tag from now on; returns whether
	 * images stored there before are found.
	 */
	public boolean loadDataFromDb(Context context, String tag) {
		dir = new File(context.getCacheDir(), tag);
		String[] names = dir.list();
		return names != null && names.length > 0;
	}

	public boolean checkIsNetworkTypeAllowed() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Sets the image of url into view: at once when it is in memory (then true), otherwise once it
	 * is loaded on a background thread (false).
	 */
	public boolean get(final String url, final View view) {
		if (url == null) {
			return false;
		}
		wanted.put(view, url);
		Bitmap bitmap = memory.get(url);
		if (bitmap != null) {
			show(view, bitmap);
			return true;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap loaded = load(url);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (loaded != null) {
							memory.put(url, loaded);
							if (url.equals(wanted.get(view))) {
								show(view, loaded);
							}
						}
					}
				});
			}
		});
		return false;
	}

	static void show(View view, Bitmap bitmap) {
		if (view instanceof ImageView) {
			((ImageView) view).setImageBitmap(bitmap);
		} else {
			view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
		}
	}

	Bitmap load(String url) {
		File file = dir == null ? null : new File(dir, md5(url));
		try {
			if (file != null && file.exists()) {
				byte[] data = read(new FileInputStream(file));
				return BitmapFactory.decodeByteArray(data, 0, data.length);
			}
			URLConnection conn = new URL(url).openConnection();
			byte[] data;
			try {
				data = read(conn.getInputStream());
			} finally {
				if (conn instanceof HttpURLConnection) {
					((HttpURLConnection) conn).disconnect();
				}
			}
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			if (bitmap != null && file != null) {
				file.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(file);
				try {
					out.write(data);
				} finally {
					out.close();
				}
			}
			return bitmap;
		} catch (IOException e) {
			Log.w("ImageCache", url + ": " + e);
			return null;
		}
	}

	public static byte[] read(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	static String md5(String text) {
		try {
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
