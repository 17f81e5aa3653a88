package com.pririnex.client.core;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileUtils {
	/**
	 * True while download runs; setting it false cancels the download in progress.
	 */
	public static boolean downloading;

	/**
	 * The SD card root, ending in "/".
	 */
	public static String getSDPATH() {
		// The File returned by getExternalStorageDirectory is turned into its path by string
		// concatenation.
		return Environment.getExternalStorageDirectory() + "/";
	}

	public static File createSDDir(String dirName) {
		File dir = new File(getSDPATH() + dirName);
		dir.mkdirs();
		return dir;
	}

	public static boolean isFileExist(String path) {
		return new File(path).exists();
	}

	/**
	 * The whole text of an asset file, read as UTF-8.
	 */
	public static String loadAssets(Context context, String name) throws IOException {
		InputStream in = context.getAssets().open(name);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			copy(in, out, null);
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}

	/**
	 * Downloads url into localFile and reports to the handler: what 0 when it starts, what 2
	 * with arg1 bytes done of arg2 in total while it runs, and what 1 with arg1 -1 when it is
	 * complete. A cancel (downloading set false) stops it without a completion message.
	 */
	public static void download(String url, String localFile, Handler handler) throws IOException {
		downloading = true;
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// getContentLength is -1 when the server sends no length, so arg2 can be -1 in every
		// message.
		int total = conn.getContentLength();
		InputStream in = conn.getInputStream();
		File file = new File(localFile);
		OutputStream out = new FileOutputStream(file);
		try {
			send(handler, 0, 0, total);
			byte[] buf = new byte[8192];
			int done = 0;
			for (int n = in.read(buf); n != -1; n = in.read(buf)) {
				// The flag is checked after each read, so a cancel takes effect only once the next
				// block arrives.
				if (!downloading) {
					out.close();
					// A cancelled download leaves no partial file behind.
					file.delete();
					return;
				}
				out.write(buf, 0, n);
				// done is an int, so it can count at most about 2 GiB.
				done += n;
				send(handler, 2, done, total);
			}
			out.close();
			send(handler, 1, -1, total);
		} finally {
			// Reset on success, error and cancel alike, so a later download starts from a known
			// state.
			downloading = false;
			out.close();
			in.close();
			conn.disconnect();
		}
	}

	private static void send(Handler handler, int what, int arg1, int arg2) {
		Message msg = handler.obtainMessage(what, arg1, arg2);
		handler.sendMessage(msg);
	}

	/**
	 * Writes the stream to path + fileName, reporting the bytes written so far to the task.
	 */
	public static File writeDataToSDCrard(String path, String fileName, InputStream in, Task task)
			throws IOException {
		new File(path).mkdirs();
		File file = new File(path + fileName);
		OutputStream out = new FileOutputStream(file);
		try {
			copy(in, out, task);
		} finally {
			out.close();
			in.close();
		}
		return file;
	}

	private static void copy(InputStream in, OutputStream out, Task task) throws IOException {
		byte[] buf = new byte[8192];
		int done = 0;
		for (int n = in.read(buf); n != -1; n = in.read(buf)) {
			out.write(buf, 0, n);
			done += n;
			if (task != null)
				task.progress(done);
		}
	}
}
