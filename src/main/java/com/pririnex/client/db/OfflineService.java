/*
 * Copies a database file shipped in the app's assets into internal storage on a background thread,
 * once per target name. copyDB first checks whether the target exists; if so only onExistFile
 * fires, otherwise older data.N.db files are deleted, onCopyStart fires, and a thread streams the
 * asset through copyFile, posting onCopyOver to the caller's thread on success or deleting the
 * partial target on failure.
 */
package com.pririnex.client.db;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.pririnex.client.lib.db.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OfflineService {
	Context context;
	OnCopyFileListener onCopyFileListener;
	String versionCode;
	public interface OnCopyFileListener{
		public void onCopyOver();
		public void onCopyStart();
		public void onExistFile();
	}
	
	public OfflineService(Context context) {
		super();
		this.context = context;
		// db_version must be a string holding an integer, since copyDB parses it.
		this.versionCode=context.getString(R.string.db_version);
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public OnCopyFileListener getOnCopyFileListener() {
		return onCopyFileListener;
	}
	public void setOnCopyFileListener(OnCopyFileListener onCopyFileListener) {
		this.onCopyFileListener = onCopyFileListener;
	}
	public void updateDB(){
		// Source and target share the name data.<version>.db, the file DataService.getDataDB
		// opens.
		copyDB("data."+versionCode+".db", "data."+versionCode+".db");
	}
	/**
	 * 复制db文件
	 * source文件，target要生成的文件
	 * @param source
	 * @param target
	 */
	public void copyDB(String source,final String target){
		Log.i("copy", "copy source target start "+versionCode);
		// Created on the calling thread, so copyDB needs a Looper thread for onCopyOver to be
		// delivered.
		final Handler handler=new Handler();
		File file=context.getFileStreamPath(target);
		if(!file.exists()){
			//delete other db 
			Integer ver=Integer.parseInt(versionCode);
			for(int i=0;i<ver-1;i++){
				System.out.println("delete data."+i+".db");
				file=context.getFileStreamPath("data."+i+".db");
				if(file.exists()){
					file.delete();
				}
			}
			if(onCopyFileListener!=null)
				onCopyFileListener.onCopyStart();
			Log.i("copy", "copy start "+versionCode);
			final String src=source;
			Thread thread = new Thread(new Runnable() {
				public void run() {	
					try {
						// A failed copy, missing asset or open error removes the target, so the
						// next copyDB copies again instead of reporting onExistFile; no listener
						// call signals the failure.
						OutputStream out2=new FileOutputStream(context.getFileStreamPath(target));
						InputStream in2=context.getAssets().open(src);
						if(!copyFile(in2,out2)){
							context.getFileStreamPath(target).delete();
							return;
						}
						handler.post(new Runnable() {
							public void run() {
								if(onCopyFileListener!=null)
									onCopyFileListener.onCopyOver();
								Log.i("copy", "copy over");
							}
						});
					} catch (FileNotFoundException e) {
						context.getFileStreamPath(target).delete();
						e.printStackTrace();
					} catch (IOException e) {
						context.getFileStreamPath(target).delete();
						e.printStackTrace();
					}
				}
			});  
			thread.start();
		}else{
			Log.i("file exist", "file ");
			if(onCopyFileListener!=null)
				onCopyFileListener.onExistFile();
		}
	}

	/**
	 * Returns true only when the copy completes, and swallows exceptions without closing streams.
	 */
	public boolean copyFile(InputStream inStream,OutputStream fs){
		boolean isok=false;
		try {

			int bytesum = 0;
			int byteread = 0;
			byte[] buffer = new byte[1024];
			int length=0;
			for(int i=0;(byteread = inStream.read(buffer)) != -1;i++) {
				bytesum += byteread; //字节数 文件大小
				fs.write(buffer, 0, byteread);
				if(i%100==0){
					length=bytesum;
				}
			}
			fs.flush();
			fs.close();
			inStream.close();
			isok=true;
		} catch (Exception e) {
			
		}
		return isok;
	}
}
