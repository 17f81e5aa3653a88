/*
 * Shows a panel of buttons for adding media, each of which calls a method on the hosting
 * UploadMediaActivity: network image, network video, local picture and camera. The host must be an
 * UploadMediaActivity, because the cast in onCreateView would otherwise throw a
 * ClassCastException. The camera button stores whatever openCamera returns in the activity's path
 * field.
 */
package com.pririnex.client.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.api.R;
import com.pririnex.client.activitys.UploadMediaActivity;

import uk.co.senab.photoview.PhotoView;

@SuppressLint("ValidFragment")
public class SelectMediaFragment extends Fragment {
	PhotoView photoView;
	String url;

	public SelectMediaFragment() {

	}

	/**
	 * url is set only by this constructor; it stays null with the no-argument one.
	 */
	public SelectMediaFragment(String url) {
		this.url = url;
	}

	Button netImageAdd, netVideoAdd, localAdd, urlAdd,cameAdd;

	UploadMediaActivity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.upload_media_fragment, null);
		
		netImageAdd = (Button) view.findViewById(R.id.imageAdd);
		netVideoAdd = (Button) view.findViewById(R.id.movieAdd);
		localAdd = (Button) view.findViewById(R.id.localAdd);
		cameAdd=(Button) view.findViewById(R.id.cameAdd);
		// The activity is cast once and kept, so every button listener calls the same host
		// instance.
		activity = (UploadMediaActivity) getActivity();
		netImageAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.openBaiduImage();
			}
		});

		netVideoAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.openBaiduMovie();
			}
		});

		localAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.openPicture();
			}
		});
		
		cameAdd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The value returned by openCamera is written into the host's path field, where
				// the host can read it later.
				activity.path=activity.openCamera();
			}
		});
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Hands url and the photoView field to the shared ImageCache after the host activity has
		// been created.
		ImageCache.IMAGE_CACHE.get(url, photoView);
	}

}
