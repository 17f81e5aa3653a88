/*
 * Shows a single zoomable image on an opaque black background, taken from a bitmap, a URI or a
 * URL. onCreateView only builds the PhotoView. onActivityCreated runs afterwards and loads the
 * first source that is set, in the order bitmap, then URI, then URL. When no URL was given, it is
 * read from the hosting activity's intent extra "url".
 */
package com.pririnex.client.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.trinea.android.common.service.impl.ImageCache;

import uk.co.senab.photoview.PhotoView;

@SuppressLint("ValidFragment")
public class PhotoFragment extends Fragment{
	PhotoView photoView;
	
	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Uri getUri() {
		return uri;
	}

	public void setUri(Uri uri) {
		this.uri = uri;
	}

	public PhotoFragment(){
		
	}
	public PhotoFragment(String url){
		this.url=url;
	}
	
	public PhotoFragment(Bitmap image) {
		this.bitmap=image;
	}

	public PhotoFragment(Uri uri){
		this.uri=uri;
	}
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public PhotoView getPhotoView() {
		return photoView;
	}

	public void setPhotoView(PhotoView photoView) {
		this.photoView = photoView;
	}
	
	String url;
	Bitmap bitmap;
	Uri uri;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		photoView=new PhotoView(getActivity());
		// 0xff << 24 is 0xFF000000, which is opaque black as an ARGB colour.
		photoView.setBackgroundColor(0xff<<24);
		photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return photoView;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// String concatenation prints "null" for whichever of url and uri is not set.
		Log.i("image",url+uri);
		if(url==null){
			url=getActivity().getIntent().getStringExtra("url");
		}
		if(bitmap!=null){
			photoView.setImageBitmap(bitmap);
		}else if(uri!=null){
			photoView.setImageURI(uri);
		}
		else if(url!=null){
			// Only reached when neither a bitmap nor a URI was supplied; the URL and the view are
			// handed to the shared ImageCache.
			ImageCache.IMAGE_CACHE.get(url,photoView);
		}
	}
	

}
