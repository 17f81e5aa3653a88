package com.pririnex.client.services;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

/**
 * Hands a download to the system downloader, into a file of that name in the app's external files
 * folder; its completion broadcast is picked up by the app's download-complete receiver.
 */
public class SystemDownloader {
	Context context;

	public SystemDownloader(Context context) {
		this.context = context;
	}

	/**
	 * Returns the system downloader's id for the download, which identifies it in the completion
	 * broadcast and in later queries.
	 */
	public long downloadTask(String url, String name) {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setTitle(name);
		// The download-complete receiver reads the file back from its file:// local address.
		request.setDestinationInExternalFilesDir(context, null, name);
		DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		return dm.enqueue(request);
	}
}
