/*
 * Shows a download's progress in a fragment: creating the view finds its button, label, icon and
 * progress bar and at once starts a download on a new thread. The URL and local path are read from
 * the fragment's fields at that moment, so they must be set before the view is created. A
 * Downloader, both Handler and Runnable, does the transfer on the worker thread and handles
 * messages on the creating thread, where it updates views, shows toasts and informs the optional
 * listener.
 */
package com.pririnex.client.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pririnex.client.core.FileUtils;
import com.pririnex.client.zidian.lib.R;

import java.io.File;
import java.io.IOException;

/**
 * 下载
 * @类名 DownloadFragment
 * @包名 com.pririnex.client.fragments
 */
public class DownloadFragment extends Fragment {
	Button action;
	ImageView icon;
	
	ProgressBar progress;
	TextView label;
	String targetUrl, localFile;

	public ImageView getIcon() {
		return icon;
	}

	public void setIcon(ImageView icon) {
		this.icon = icon;
	}

	/**
	 * Handler's no-argument constructor binds to the current thread's looper, so calling this from
	 * onCreateView makes message handling run on the main thread.
	 */
	public void start() {		
		new Thread(new Downloader(targetUrl, localFile) {
		}).start();
	}

	class Downloader extends Handler implements Runnable {
		String url;
		int percent = 0;
		String localfile;

		public Downloader(String url, String localfile) {
			super();
			this.url = url;
			this.localfile = localfile;
		}

		@Override
		public void handleMessage(Message msg) {
			// Codes: 0 shows a start toast, 1 reports the finished file and toasts, 2 carries
			// bytes done in arg1 and the total in arg2; other codes only reach the superclass.
			switch (msg.what) {
			case 0:
				Toast.makeText(getActivity(), "开始下载", Toast.LENGTH_LONG).show();
				break;
			case 1:
				if (null != onDownloadListener) {
					onDownloadListener.onSuccess(new File(localfile));
				}
				Toast.makeText(getActivity(), "下载成功", Toast.LENGTH_LONG).show();
				break;
			case 2:
				Log.i("downlowad", msg.arg1 + " s " + msg.arg2);
				progress.setMax(msg.arg2);
				progress.setProgress(msg.arg1);
				// For example, 512 of 2048 gives 25.0, shown as 下载中(25%) and sent to the listener
				// as 25.
				float per = ((float) msg.arg1) * 100 / msg.arg2;
				if (null != onDownloadListener) {
					onDownloadListener.onPropress((int) per);
				}
				propress((int) per);
				break;
			}

			super.handleMessage(msg);
		}

		public void start() {
			label.setText("下载中..");
		}

		public void propress(int per) {
			label.setText("下载中(" + per + "%)");
		}

		@Override
		public void run() {
			// Views change on the main thread, which this handler runs on.
			post(new Runnable() {
				@Override
				public void run() {
					start();
				}
			});
			try {
				// This handler is passed along with the URL and path; an IOException is printed
				// and the thread ends.
				FileUtils.download(url, localfile, this);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		/**
		 * 下载成功
		 */
		public void success() {
			label.setText("下载已完成");
			action.setText("启用");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.download_fragment, null);
		action = (Button) view.findViewById(R.id.action);
		label = (TextView) view.findViewById(R.id.label);
		icon = (ImageView) view.findViewById(R.id.icon);
		progress = (ProgressBar) view.findViewById(R.id.progressBar);
		// Starts a download each time the view is created, using whatever targetUrl and localFile
		// hold now.
		start();
		return view;
	}

	public interface OnDownloadListener {
		void onStartDownload();

		void onPropress(int per);

		void onFail();

		void onSuccess(File localFile);
	}

	OnDownloadListener onDownloadListener;

	public OnDownloadListener getOnDownloadListener() {
		return onDownloadListener;
	}

	public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
		this.onDownloadListener = onDownloadListener;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public String getLocalFile() {
		return localFile;
	}

	public void setLocalFile(String localFile) {
		this.localFile = localFile;
	}
}
