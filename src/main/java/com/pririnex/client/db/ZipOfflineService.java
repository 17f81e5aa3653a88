/*
 * Offers the same asset-to-internal-storage copy as OfflineService, with the same existence check,
 * old-version cleanup and listener calls, plus a static upZipFile that extracts a zip archive into
 * a folder. upZipFile walks every entry, skips those whose resolved path falls outside the folder,
 * creates directories, overwrites existing files, and reports per-entry byte progress to an
 * optional Handler. It returns the files it wrote, in entry order.
 */
package com.pririnex.client.db;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pririnex.client.lib.db.R;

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
	
    /**
     * Read buffer for zip extraction; one array of this size is allocated per extracted file
     * entry.
     */
    private static final int BUFF_SIZE = 1048576; // 1M Byte 
    
	Context context;
	OnCopyFileListener onCopyFileListener;
	String versionCode;
	public interface OnCopyFileListener{
		public void onCopyOver();
		public void onCopyStart();
		public void onExistFile();
	}
	
	public ZipOfflineService(Context context) {
		super();
		this.context = context;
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
		copyDB("data."+versionCode+".db", "data."+versionCode+".db");
	}
	/**
	 * 复制db文件
	 * source文件，target要生成的文件
	 * @param source
	 * @param target
	 */
	public void copyDB(String source,final String target){
		final Handler handler=new Handler();
		File file=context.getFileStreamPath(target);
		if(!file.exists()){
			//delete other db 
			Integer ver=Integer.parseInt(versionCode);
			// With db_version 3 this deletes data.0.db and data.1.db; the bound ver-1 is
			// exclusive.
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
						// The target stream is opened before the asset, so a missing asset still
						// leaves an empty target, which the catch then deletes.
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
						e.printStackTrace();
						context.getFileStreamPath(target).delete();
					} catch (IOException e) {
						e.printStackTrace();
						context.getFileStreamPath(target).delete();
					}
				}
			});  
			thread.start();
		}else{
			if(onCopyFileListener!=null)
				onCopyFileListener.onExistFile();
		}
	}
	
	public boolean copyFile(InputStream inStream,OutputStream fs){
		boolean isok=false;
		try {

			int bytesum = 0;
			int byteread = 0;
			byte[] buffer = new byte[1024];
			int length=0;
			// Reads 1024 bytes at a time until read returns -1, writing each chunk straight to the
			// target.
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
			e.printStackTrace();
			
		}
		return isok;
	}
	
    /**
     * folderPath is created with mkdirs when missing; ZipException and IOException from opening or
     * reading the archive propagate to the caller.
     */
    public static List<File> upZipFile(File zipFile, String folderPath,Handler handler) throws ZipException, IOException {
            List<File> result = new ArrayList<File>();
            File desDir = new File(folderPath);
            if (!desDir.exists()) {
                    desDir.mkdirs();
            }
            // The canonical destination plus a trailing separator is the prefix each entry must
            // keep; the separator stops a sibling folder such as out2 from matching folder out.
            String desDirPath = desDir.getCanonicalPath() + File.separator;
         
            ZipFile zf = new ZipFile(zipFile);
            for (Enumeration<?> entries = zf.entries(); entries.hasMoreElements();) {
                    ZipEntry entry = ((ZipEntry)entries.nextElement());
                    InputStream in = zf.getInputStream(entry);
                   
                    String str = folderPath + File.separator + entry.getName();
                    // Converts the path by encoding it to ISO-8859-1 bytes and decoding those as
                    // GB2312; the containment check below works on the converted name.
                    str = new String(str.getBytes("8859_1"), "GB2312");
                    File desFile = new File(str);
                    // skip entries that would land outside the target folder
                    if (!desFile.getCanonicalPath().startsWith(desDirPath)) {
                            in.close();
                            continue;
                    }
                    // Directory entries only create the folder and are not added to the result
                    // list.
                    if (entry.isDirectory()) {
                            desFile.mkdirs();
                            in.close();
                            continue;
                    }
                    // Missing parents are created for files listed before their directory entry;
                    // an existing file is deleted and recreated, so extraction overwrites.
                    if (!desFile.exists()) {
                            File fileParentDir = desFile.getParentFile();
                            if (!fileParentDir.exists()) {
                                    fileParentDir.mkdirs();
                            }
                            desFile.createNewFile();
                    } else {
                    	desFile.delete();
                    	desFile.createNewFile();
                    }
                    OutputStream out = new FileOutputStream(desFile);
                    byte buffer[] = new byte[BUFF_SIZE];
                    int realLength;
                    // Progress restarts at zero for each entry, so arg2 is the byte count of the
                    // current file, not the archive; arg1 is always 1.
                    int progress=0;
                    // The loop ends on any read result not above zero, which covers the -1 end of
                    // stream.
                    while ((realLength = in.read(buffer)) > 0) {
                            out.write(buffer, 0, realLength);
                            if(handler!=null){
                            	progress+=realLength;
                        		Message msg=new Message();
                        		msg.arg1=1;
                        		msg.arg2=progress;
                        		handler.sendMessage(msg);
                            }
                    }
                    in.close();
                    out.close();
                    Log.i("zip", "over");
                    result.add(desFile);
            }
            return result;
    }
}
