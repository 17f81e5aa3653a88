/*
 * Runs execute on a background thread behind a ProgressDialog: start shows the dialog, run calls
 * execute and then posts message 1, and handler2 cancels the dialog and calls finish. Calling
 * progress from execute posts message 2 to move the bar.
 */
package com.pririnex.client.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public abstract class Task extends Thread {
	Context context;
	Handler handler;
	public ProgressDialog progressDialog;

	public Task(Context context, Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
		this.context = context;
		progressDialog = new ProgressDialog(context);
	}

	public void progress(int p) {
		Message message = new Message();
		message.what = 2;
		message.arg1 = p;

		handler2.sendMessage(message);

	}

	public abstract void execute();

	public abstract void finish();

	/**
	 * new Handler() binds to the constructing thread's Looper, so a Task must be created on a
	 * thread that has one, such as the UI thread.
	 */
	protected Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				progressDialog.cancel();
				finish();
			case 2:
				progressDialog.setProgress(msg.arg1);
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void run() {
		execute();
		handler2.sendEmptyMessage(1);
	}

	@Override
	public synchronized void start() {
		progressDialog.show();
		super.start();
	}

	public synchronized void start(int count) {
		progressDialog.setMax(count);
		start();
	}
}
