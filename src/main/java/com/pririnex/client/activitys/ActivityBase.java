package com.pririnex.client.activitys;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 基础Activity：支持Fragment，宿主的Fragment通过ILoadingable显示加载状态，并提供截屏与保存图片。
 */
public abstract class ActivityBase extends FragmentActivity implements ILoadingable {

	/**
	 * Draws the activity's whole window into a new bitmap.
	 */
	public Bitmap takeScreenShot(Activity activity) {
		View view = activity.getWindow().getDecorView();
		// A view that has not been laid out yet has zero width or height, and createBitmap rejects
		// zero sizes; Math.max keeps the bitmap at least 1 by 1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()),
				Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Writes the bitmap as JPEG at quality 90 and returns the file it was given; IO errors are
	 * only printed.
	 */
	public File savePic(Bitmap bitmap, File file) {
		try {
			FileOutputStream fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.flush();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file;
	}
}
