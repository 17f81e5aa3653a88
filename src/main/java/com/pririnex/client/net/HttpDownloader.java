/*
 * Downloads a URL into a file under a given directory unless that file already exists, running the
 * transfer in a Task with a progress dialog. getInputSreamFromUrl stores the HTTP content length
 * in the shared count field, which execute then uses as the dialog maximum.
 */
package com.pririnex.client.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.pririnex.client.core.FileUtils;
import com.pririnex.client.core.Task;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {
	public FileUtils fileUtils = new FileUtils();

	Context context;

	// 文件已存在返回1；开始下载返回0
	public int downFile(Context context, String url, final String path,
			final String fileName) {
		this.context = context;

		// Path and name are joined by plain concatenation, so "dir/" plus "a.bin" checks
		// "dir/a.bin".
		if (FileUtils.isFileExist(path + fileName)) {

			Toast.makeText(context, "文件已经存在", Toast.LENGTH_LONG).show();

			return 1;

		} else {
			Task task = new Task(context, handler) {

				@Override
				public void finish() {
					Toast.makeText(context,
							"下载成功", Toast.LENGTH_LONG).show();

				}

				@Override
				public void execute() {
					try {
						// The connection opens on the task's thread, not the caller's.
						InputStream inputStream = getInputSreamFromUrl(url);
						progressDialog.setMax(count);
						FileUtils.writeDataToSDCrard(path, fileName,
								inputStream, this);
					} catch (Exception e) {

						e.printStackTrace();

					}
				}

			};
			task.progressDialog
					.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			task.progressDialog.setTitle("下载中..");
			task.progressDialog.setMessage("正在下载数据包，估计需要十几秒中..");
			task.start(count);

			return 0;

		}
	}

	public InputStream getInputSreamFromUrl(String urlstr) throws IOException {
		url = new URL(urlstr);
		HttpURLConnection urlconn = (HttpURLConnection) url.openConnection();
		InputStream is = urlconn.getInputStream();
		// getContentLength returns -1 when the server sends no length, and that value becomes the
		// dialog maximum.
		count = urlconn.getContentLength();
		return is;
	}

	ProgressDialog m_pDialog;
	private URL url = null;
	int count;

	/**
	 * Built when the downloader is constructed, so it binds to that thread's looper; messages with
	 * what 2 carry progress in arg1.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				m_pDialog.cancel();
				Toast.makeText(context, "下载成功", Toast.LENGTH_LONG).show();
			case 2:
				m_pDialog.setProgress(msg.arg1);
			}
			super.handleMessage(msg);
		}
	};
}
