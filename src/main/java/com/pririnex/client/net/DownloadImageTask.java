/*
 * Loads a bitmap for an ImageView on a background thread through GalHttpRequest with its cache
 * enabled, then shows it. Each instance starts itself in its constructor and holds the view's tag
 * until it finishes. init must run first, because the request uses the static context it stores.
 */
package com.pririnex.client.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.galhttprequest.GalHttpRequest;
import com.superbearman6.imagecachetatics.ImageCacheManager;

import org.json.JSONObject;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
	ImageView mImageView;
	JSONObject data;
	String url;
	boolean enable = true;
	static ImageCacheManager imageCacheManager;
	public static Context context;
	Bitmap bitmap;
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public static void init(Context context) {
		DownloadImageTask.context = context;
		imageCacheManager = ImageCacheManager.getImageCacheService(context,
				2,
				"memory");
		// 1024 * 1024 * 10 gives 10,485,760 bytes as the memory limit.
		imageCacheManager.setMax_Memory(1024 * 1024 * 10L);
	}

	public DownloadImageTask(ImageView imageview, String url) {
		this(imageview, null, url);
	}

	public DownloadImageTask(ImageView imageview, JSONObject data, String url) {
		this.data = data;
		this.url = url;
		this.mImageView = imageview;
		// imageview must be non-null. onPostExecute clears the tag, so it points to this task only
		// while loading.
		mImageView.setTag(this);

		enable = true;
		this.execute(url);

	}

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		url = params[0];

		// When disabled, no request is made and null is returned.
		if (enable)

			try {

				GalHttpRequest request = GalHttpRequest.requestWithURL(context,
						url);
				request.setCacheEnable(true);
				request.setWriteTocache(true);

				Bitmap image = request.startSyncRequestBitmap();
				return image;
			} catch (Exception e) {
				e.printStackTrace();

			}

		return null;

	}

	@Override
	protected void onPostExecute(Bitmap result) {
		bitmap = result;
		// An enabled task with a null result changes only the tag, while a disabled task hides the
		// view.
		if (enable) {
			if (result != null) {

				mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				mImageView.setVisibility(View.VISIBLE);
				mImageView.setImageBitmap(result);
				super.onPostExecute(result);
			}

		} else {
			mImageView.setVisibility(View.GONE);
		}
		mImageView.setTag(null);
	}

	@Override
	protected void onPreExecute() {
		if (enable)
			super.onPreExecute();
	}
}
