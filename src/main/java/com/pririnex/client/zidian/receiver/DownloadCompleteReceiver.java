/*
 * Handles the system download-complete broadcast by asking DownloadManager for successful
 * downloads and taking the local URI of the first row. It turns that URI into a file path and
 * opens DialogTemplate hosting the dictionary fragment with that path, so the word library can be
 * activated.
 */
package com.pririnex.client.zidian.receiver;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import com.pririnex.client.fragments.DictionaryFragment;
import com.pririnex.client.zidian.lib.DialogTemplate;

import java.io.File;

/**
 * 系统下载器下载完成后，打开词库激活界面处理下载好的文件
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {
		// 下载完成
		if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
			Toast.makeText(context, "下载完成,正准备激活！", Toast.LENGTH_LONG).show();
			String apkPath = "";
			/*
			 * 取第一条下载成功记录的本地地址
			 */
			DownloadManager dManager = (DownloadManager) context
					.getSystemService(Context.DOWNLOAD_SERVICE);
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
			Cursor c = dManager.query(query);
			// With no successful record the path stays empty, and installDB still runs with a File
			// built from the empty string.
			if (c.moveToFirst()) {
				// 以 file:// 开头的本地地址
				apkPath = c.getString(c
						.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
			}

			System.out.println("======文件名称====="+apkPath);
			File f = new File(apkPath.replace("file://", ""));
			installDB(context ,f);
		}

	}

	private void installDB(Context context, File f) {
		Intent itx = new Intent(context, DialogTemplate.class);
		itx.putExtra("fragment", library());
		itx.putExtra("file", f.getAbsolutePath());
		itx.putExtra("title", "激活词库");
		// Needed because the context belongs to a receiver, not an Activity, so the activity must
		// start in a new task.
		itx.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(itx);		
	}

	public String library(){
		return DictionaryFragment.class.getName();
	}
}
