/*
 * Shows an update notice built from the "url", "title" and "text" extras. When the "download"
 * action is set, or the update button is pressed, it switches to a progress layout and downloads
 * on a worker thread to temp.apk in the app files dir. FileUtils.download reports to a handler:
 * arg1 holds the amount done and arg2 the total, and an arg1 of -1 means finished. Finishing opens
 * the package installer on the file, and an IOException shows a failure toast and closes the
 * screen.
 */
package com.pririnex.client.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pririnex.api.R;
import com.pririnex.client.core.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class UpdaterActivity extends Activity {

	TextView content;

	Button update;

	Button nextUpdate;

	String url;

	ProgressBar progress;

	/**
	 * Time of the last back press that did not exit, 0 until the first one.
	 */
	long backTime;

	@Override
	public void onBackPressed() {
		// A second back press within 5 seconds leaves the screen
		if (backTime != 0 && (new Date().getTime() - backTime) < 5000) {
			super.onBackPressed();
			Toast.makeText(this, R.string.version_download_exit,
					Toast.LENGTH_SHORT).show();
		} else {
			backTime = new Date().getTime();
		}

	}

	/**
	 * Called from onCreate after the views are looked up, since it writes into content.
	 */
	public void doBundle(Bundle bundle) {
		url = bundle.getString("url");
		this.setTitle(bundle.getString("title"));
		content.setText(bundle.getString("text"));
		if (bundle.containsKey("action")
				&& "download".equals(bundle.getString("action"))) {
			download(url);
		}

	}

	public void download(final String url) {
		this.setContentView(R.layout.updater_progress);
		LinearLayout downloadPanel = (LinearLayout) findViewById(R.id.downloadPanel);
		this.progress = (ProgressBar) this.findViewById(R.id.progressBar1);

		final TextView label = (TextView) this.findViewById(R.id.label);
		label.setText("0%");
		// Created on the UI thread, so handleMessage may touch views even though the download runs
		// on another thread.
		final Handler handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// arg1 == -1 signals that the download has finished
				if (msg.arg1 == -1) {

					File apk = new File(UpdaterActivity.this.getFilesDir(),
							"temp.apk");
					// Made readable by all users so the installer, as a separate app, can read the
					// file from private storage.
					apk.setReadable(true, false);
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setDataAndType(
							Uri.fromFile(apk),
							"application/vnd.android.package-archive");
					startActivity(intent);
					UpdaterActivity.this.finish();
					Toast.makeText(UpdaterActivity.this,
							R.string.version_install, Toast.LENGTH_SHORT)
							.show();
				} else {

					progress.setMax(msg.arg2);
					progress.setProgress(msg.arg1);
					// Float division avoids integer truncation: arg1 512 and arg2 2048 give v
					// 0.25, so the label reads "25%".
					float v = ((float) msg.arg1) / msg.arg2;
					int p = new Float(100 * v).intValue();
					label.setText(p + "%");
				}
			}

		};
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {

					File ff = UpdaterActivity.this.getFilesDir();
					if(!ff.exists()){
						ff.mkdirs() ;
					}
					
					
					// Blocking network call, which is why it runs on this thread and not the UI
					// thread.
					FileUtils.download(url,
							new File(ff, "temp.apk").getPath(), handler);
				} catch (IOException e) {
					// The toast and finish are posted back to the UI thread because this worker
					// thread has no looper.
					handler.post(new Runnable() {

						@Override
						public void run() {
							Toast.makeText(UpdaterActivity.this,
									R.string.version_fail, Toast.LENGTH_SHORT)
									.show();
							UpdaterActivity.this.finish();
						}

					});

					e.printStackTrace();
				}
			}
		}).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.updater_layout);
		this.setTitle(R.string.version_update);

		this.content = (TextView) this.findViewById(R.id.textView2);
		this.update = (Button) this.findViewById(R.id.button1);
		this.nextUpdate = (Button) this.findViewById(R.id.button2);

		nextUpdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				UpdaterActivity.this.finish();
			}
		});

		update.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Re-runs the download with the url saved earlier by doBundle.
				UpdaterActivity.this.setTitle(R.string.version_update);
				download(UpdaterActivity.this.url);
			}
		});
		
		doBundle(this.getIntent().getExtras());

	}
}
