/*
 * Captures either an activity's decor view or a single view into a bitmap and writes it as an
 * image under FileUtils.getSDPATH()/pririnex/<appname>, creating that folder when it is absent.
 * Both public capture methods build the file name from Utils.time() plus the shared static
 * counter, then hand the bitmap to savePic, which compresses it at quality 90.
 */
package com.pririnex.client.service;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import com.pririnex.client.core.FileUtils;
import com.pririnex.client.core.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screenshot helpers that write images under the pririnex folder on external storage, one subfolder
 * per app name.
 */
public class ImageService {
	/**
	 * Shared by both capture methods and incremented before each name is built, so two captures
	 * with the same Utils.time() value still differ, e.g. _1.jpg then _2.jpg.
	 */
	public static int index = 0;

	public static File 应用截图(Activity activity, String appname) throws IOException {
   	    // Delegates with full set to false.
   	    return 应用截图( activity,  appname, false);
	} 
	
  public static File 应用截图(Activity activity, String appname, boolean full) throws IOException {
	    Bitmap bitmap = takeScreenShot(activity, full);
		File f = new File(FileUtils.getSDPATH()+"/pririnex/"+appname);
        if (!f.exists()) {
              f.mkdirs();
        }
		index++;
		File img = new File(FileUtils.getSDPATH()+"/pririnex/"+appname+"/截图_"+Utils.time()+"_"+index+".jpg");
		Log.i("截图", img.getAbsolutePath());
		if(!img.exists()){
			img.createNewFile();
		}
		savePic(bitmap, img,CompressFormat.JPEG);
		return img;	

  }
  
	public static File 组件截图(View  view, String appname,CompressFormat format) throws IOException {
		// The drawing cache is disabled again only after savePic has finished writing the cached
		// bitmap.
		view.setDrawingCacheEnabled(true);
		view.invalidate();
		Bitmap bitmap = view.getDrawingCache(true);
		File f = new File(FileUtils.getSDPATH()+"/pririnex/"+appname);
        if (!f.exists()) {
              f.mkdirs();
        }
		index++;
		// JPEG gives a .jpg name; any other format gets .png.
		File img = new File(FileUtils.getSDPATH()+"/pririnex/"+appname+"/截图_"+Utils.time()+"_"+index+(format ==CompressFormat.JPEG ?".jpg":".png"));
		if(!img.exists()){
			img.createNewFile();
		}
		Log.i("截图", img.getAbsolutePath());
		savePic(bitmap, img,format);
		view.setDrawingCacheEnabled(false);
		return img;
	}

	//获取指定Activity的截屏
	private static   Bitmap takeScreenShot(Activity activity,boolean full){
	final View view = activity.getWindow().getDecorView();
	view.setDrawingCacheEnabled(true);
	view.buildDrawingCache();
	Bitmap b1 = view.getDrawingCache();

	Rect frame = new Rect();
	activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
	int statusBarHeight = full ? 0 : frame.top; 
	System.out.println(statusBarHeight);
	int width = activity.getWindowManager().getDefaultDisplay().getWidth();
	int height = activity.getWindowManager().getDefaultDisplay().getHeight();
	// Crops the cached decor bitmap to the default display's width and height, starting at the
	// top-left corner.
	Bitmap bitmap = Bitmap.createBitmap(b1, 0, 0, width,  height);
	view.destroyDrawingCache();
	return bitmap;
	}
	/**
	 * FileNotFoundException or IOException is printed and swallowed, and the file is returned
	 * either way, so a caller sees the same result for a failed write.
	 */
	private static File savePic(Bitmap b, File strFileName,CompressFormat format) {
		try {
		FileOutputStream fos = new FileOutputStream(strFileName);
		if (null != fos) {
		b.compress(format, 90, fos);
		fos.flush();
		fos.close();
		}
		} catch (FileNotFoundException e) {
		e.printStackTrace();
		} catch (IOException e) {
		e.printStackTrace();
		}
		return strFileName;
		}

}
