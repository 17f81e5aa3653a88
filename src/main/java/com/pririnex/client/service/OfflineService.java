/*
 * Copies a versioned database from the app's assets into its private files directory the first
 * time that version runs. updateDB uses data.<db_version>.db as both asset and target name; copyDB
 * clears older data.N.db files, calls onCopyStart on the calling thread, streams the asset on a
 * new thread through copyFile, then posts onCopyOver back through a Handler created on the
 * caller's thread. When the target already exists only onExistFile fires.
 */
package com.pririnex.client.service;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.pririnex.api.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OfflineService {
	Context context;
	
	String versionCode;

	public OfflineService(Context context) {
		this.context = context;
		// Must parse as an integer, since copyDB passes it to Integer.parseInt.
		versionCode = context.getString(R.string.db_version);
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

	public interface OnCopyFileListener {
		void onExistFile();
		void onCopyStart();
		void onCopyOver();
	}

	OnCopyFileListener onCopyFileListener;


	public void updateDB() {
		copyDB("data." + versionCode + ".db", "data." + versionCode + ".db");
	}
	
	public void copyDB(final String source,final  String target) {
		// Binds to the calling thread's Looper, so copyDB must be called on a thread that has one,
		// such as the main thread, and onCopyOver runs there.
		final Handler handler = new Handler();
		if (!context.getFileStreamPath(target).exists()) {
			Integer ver = Integer.parseInt(versionCode);
			// Deletes data.0.db through data.(ver-2).db; with db_version 5 this removes files 0 to
			// 3 and leaves data.4.db.
			for (int i = 0; i < ver - 1; i++) {
				System.out.println("delete data." + i + ".db");
				File old = context.getFileStreamPath("data." + i + ".db");
				if (old.exists()) {
					old.delete();
				}
			}
			if (onCopyFileListener != null) {
				onCopyFileListener.onCopyStart();
			}
			Log.i("copy","copy start "+versionCode);
			Thread thread = new Thread(new Runnable() {

				@Override
				public void run() {
					OutputStream out;
					try {
						out = new FileOutputStream(
								context.getFileStreamPath(target));
						InputStream in = context.getAssets().open(source);

						// Routes a false result into the IOException handler below.
						if (!copyFile(in, out)) {
							throw new IOException("copy failed: " + source);
						}
						// Posted only when copyFile succeeded; any failure removes the target and
						// no callback fires.
						handler.post(new Runnable() {

							@Override
							public void run() {
								if (onCopyFileListener != null) {
									onCopyFileListener.onCopyOver();
								}
								Log.i("copy","copy over");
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
			
		} else {
			if (onCopyFileListener != null) {
				onCopyFileListener.onExistFile();
			}
		}

	}
	
	
	
	
    //实现文件的拷贝操作
    public boolean copyFile(InputStream inStream, OutputStream fs) {
    	// Returns true only when the whole copy succeeded. Streams are not closed if a read or write
    	// throws.
    	boolean isok = false;
        // Reads in 1024-byte chunks until read returns -1; on success both streams are closed
        // here, so callers must not reuse them.
        try {
            int bytesum = 0;
            int byteread = 0; //读取的字节数
            byte[] buffer = new byte[1024];
            int i=0;
            while ((byteread = inStream.read(buffer)) != -1) {
                bytesum += byteread; //字节数 文件大小
                fs.write(buffer, 0, byteread);
                i++;
            } 
            fs.flush();
            fs.close();
            inStream.close();
            isok = true;
            
        } catch (Exception e) {
        	isok = false;
        }
        return isok;  
    }
    
}
