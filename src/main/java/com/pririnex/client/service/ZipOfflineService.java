/*
 * Copies a versioned database asset into the app's files directory and unpacks zip archives.
 * copyDB deletes older data.N.db files, calls onCopyStart, copies the asset on a worker thread
 * through copyFile and posts onCopyOver through a Handler bound to the caller's thread; if the
 * target already exists only onExistFile fires. The static upZipFile works on its own: it extracts
 * each entry under folderPath, rejects any entry whose resolved path leaves that folder, and
 * reports bytes written through an optional Handler.
 */
package com.pririnex.client.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pririnex.api.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ZipOfflineService {
	Context context;
	/**
	 * A buffer of this size is allocated for each file entry that upZipFile extracts.
	 */
	private static final int   BUFF_SIZE = 1024*1024; //1M Byte
	String versionCode;

	public ZipOfflineService(Context context) {
		this.context = context;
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
		// Must be created on a thread with a Looper, such as the main thread, which is where
		// onCopyOver then runs.
		final Handler handler = new Handler();
		if (!context.getFileStreamPath(target).exists()) {
			Integer ver = Integer.parseInt(versionCode);
			// With db_version 3 this deletes data.0.db and data.1.db, if present.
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

						// On a false result the partial target is removed and no listener callback
						// fires.
						if (!copyFile(in, out)) {
							context.getFileStreamPath(target).delete();
							return;
						}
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
    	// Returns true on success, false if reading or writing fails.
    	boolean isok = false;
        // Streams are closed here only when the whole copy succeeds.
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
        	e.printStackTrace();
        	isok = false;
        }
        return isok;  
    }
	/**
	 * 解压缩ZIP
	 * @param zipFile zip文件
	 * @param folderPath 解压目标目录。(file.path)
	 * @return 解压文件列表
	 * @throws ZipException
	 * @throws IOException 
	 */
	public static List<File> upZipFile(File zipFile, String folderPath,Handler handler)
	        throws ZipException, IOException {
		List<File> result = new ArrayList<File>();

		File desDir = new File(folderPath);
		if (!desDir.exists()) {
			desDir.mkdirs();
		}
		// Applies the same ISO-8859-1 to GB2312 re-decoding used for entry paths below and
		// canonicalises the result, so the startsWith check compares paths built the same way; the
		// trailing separator keeps a sibling such as /data/out2 from matching /data/out.
		String baseDir = new File(new String(
				(folderPath + File.separator).getBytes("8859_1"), "GB2312")).getCanonicalPath();
		if (!baseDir.endsWith(File.separator)) {
			baseDir = baseDir + File.separator;
		}
		ZipFile zf = new ZipFile(zipFile);
		for (Enumeration<?> entries = zf.entries(); entries.hasMoreElements();) {
			ZipEntry entry = ((ZipEntry)entries.nextElement());
			InputStream in = zf.getInputStream(entry);
	
			String fullPath = folderPath + File.separator +entry.getName();
			String decodedPath = new String(   
					fullPath.getBytes("8859_1"), "GB2312");   
			File desFile = new File(decodedPath);
			// An entry such as ../x resolves outside baseDir; the entry stream and ZipFile are
			// closed before the exception is thrown.
			if (!desFile.getCanonicalPath().startsWith(baseDir)) {
				in.close();
				zf.close();
				throw new ZipException("Entry outside target directory: " + entry.getName());
			}
			// Directory entries only create folders and are left out of the returned list.
			if (entry.isDirectory()) {
				desFile.mkdirs();
				in.close();
				continue;
			}
			if (!desFile.exists()) {
				File fileParentDir = desFile.getParentFile();
				if (!fileParentDir.exists()) {
					fileParentDir.mkdirs();
				}
				desFile.createNewFile();
			}
			else {
				// An existing file is removed and recreated so the output starts empty.
				desFile.delete();
				desFile.createNewFile();
			}
			OutputStream out = new FileOutputStream(desFile);   
			byte[] buffer = new byte[BUFF_SIZE];
			int realLength = 0;
			int progress = 0;
			// Directory entries are created as folders above and never reach this loop.
			while ((realLength = in.read(buffer)) > 0) {
				out.write(buffer, 0, realLength);				
				// progress counts bytes for the current entry only, starting at 0 for each file;
				// arg1 is always 1 and arg2 the running total, e.g. 1048576, 2097152, 2621440 for
				// a 2.5 MiB entry when each read fills the buffer.
				if(handler!=null){
				progress+=realLength;
				Message msg = new Message();
				msg.arg1 =1;
				msg.arg2 = progress;
				handler.sendMessage(msg);
				}
			}
			in.close();
			out.close();
			Log.i("zip","over");
			result.add(desFile);
		}
		// Files appear in the order of the zip's entries.
		return result;
	}
    
}
