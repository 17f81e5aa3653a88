package com.pririnex.client.services;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pririnex.client.core.FileUtils;

import java.io.File;

/**
 * Downloads one file on the thread that runs it and reports to the listener on the main thread.
 * A cancel (FileUtils.downloading set false) removes the partial file and reports onCancal.
 */
public class Downloader implements Runnable {
	public interface OnDownloadListener {
		void onStartDownload();

		void onPropress(int percent);

		void onSuccess(File file);

		void onFail();

		void onCancal();
	}

	String targetUrl;
	String localFile;
	OnDownloadListener listener;

	Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Message codes are 0 for started, 1 for finished, and 2 for progress, where progress
			// means arg1 out of a total of arg2.
			switch (msg.what) {
			case 0:
				listener.onStartDownload();
				break;
			case 1:
				listener.onSuccess(new File(localFile));
				break;
			case 2:
				// The 100L keeps the product in long arithmetic: 30,000,000 * 100 would overflow
				// int. For example, 500 of 2000 gives 25, and a total of 0 gives 0.
				listener.onPropress(msg.arg2 > 0 ? (int) (msg.arg1 * 100L / msg.arg2) : 0);
				break;
			}
		}
	};

	public Downloader(String targetUrl, String localFile, OnDownloadListener listener) {
		this.targetUrl = targetUrl;
		this.localFile = localFile;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			FileUtils.download(targetUrl, localFile, handler);
			// A return without an exception but with no file on disk counts as a cancel, not a
			// failure.
			if (!new File(localFile).exists()) {
				handler.post(new Runnable() {
					public void run() {
						listener.onCancal();
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			handler.post(new Runnable() {
				public void run() {
					listener.onFail();
				}
			});
		}
	}
}
