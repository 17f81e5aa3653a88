/*
 * Shows a photo in a PhotoView inside an image holder, together with a text field and an upload
 * button, and adds an options menu for adding media. The menu items and the upload both cast
 * getActivity() to UploadMediaActivity, so the fragment only works when hosted by that activity.
 * Upload renders the holder to a JPEG file in app storage and passes the file path to
 * onImageSubmit. The constructors forward a URL string, Bitmap or Uri to PhotoFragment.
 */
package com.pririnex.client.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pririnex.api.R;
import com.pririnex.client.activitys.UploadMediaActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Date;

import uk.co.senab.photoview.PhotoView;

/**
 * Lint's fragment-constructor check is suppressed because of the argument constructors; when the
 * framework recreates a fragment it uses the no-argument one, so the source passed to the others
 * is not restored that way.
 */
@SuppressLint("ValidFragment")
public class UploadPhotoFragment extends PhotoFragment implements View.OnClickListener{
	Button uploadAction;
	LinearLayout imageHolder;
	ProgressBar progressBar;
	EditText input;
	public UploadPhotoFragment(){
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		 
	}
	public UploadPhotoFragment(String url) {
		super(url);
	}

	public UploadPhotoFragment(Bitmap bp) {
		super(bp);
	}

	public UploadPhotoFragment(Uri uri) {
		super(uri);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.image_display_fragment, null);
		// photoView is inherited from PhotoFragment and is assigned from this layout.
		photoView = (PhotoView) view.findViewById(R.id.photoView);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		progressBar.setVisibility(View.GONE);
		uploadAction = (Button) view.findViewById(R.id.uploadAction);
		imageHolder = (LinearLayout)view.findViewById(R.id.imageHolder);
		input =(EditText)view.findViewById(R.id.editText);
		uploadAction.setOnClickListener(this);
		// Without this call onCreateOptionsMenu is never invoked for this fragment.
		setHasOptionsMenu(true);
		return view;
	} 
	public boolean onOptionsItemSelected(MenuItem item) {
		UploadMediaActivity uma = (UploadMediaActivity)this.getActivity();
		if (item.getItemId() == R.id.cameAdd)
		{
			uma.openCamera();
		}
		else if (item.getItemId() == R.id.localAdd)
		{
			uma.openPicture();
		}
		else if (item.getItemId() == R.id.imageAdd)
		{
			uma.openBaiduImage();
		}
		else if (item.getItemId() == R.id.movieAdd)
		{
			uma.openBaiduMovie();
		}
		// super is called whether or not an item matched, and its result is returned instead of
		// true.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		 inflater.inflate(R.menu.media_upload_menu,menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	// renders the image holder into a JPEG file in app storage and returns its path
	public String createImage() throws FileNotFoundException{
		Log.i("build", "createImage");
		// The name comes from the current time in milliseconds and is resolved into the app's
		// private files directory, e.g. 1000 becomes files/1000.tmp; two calls within the same
		// millisecond reuse one file.
		File t = new File(String.valueOf(new Date().getTime()) + ".tmp");
		t = this.getActivity().getFileStreamPath(t.getName());
		FileOutputStream localFileOutputStream = new FileOutputStream(t);
		// The drawing cache must be enabled before getDrawingCache builds the holder's bitmap;
		// after compressing at JPEG quality 80, the cache is destroyed and disabled again.
		imageHolder.setDrawingCacheEnabled(true);
		 
		imageHolder.getDrawingCache().compress(
		   Bitmap.CompressFormat.JPEG, 80,
		   localFileOutputStream);
		imageHolder.destroyDrawingCache();
		imageHolder.setDrawingCacheEnabled(false);
		return t.getAbsolutePath();
	}
	public void onClick(View v) {
		 
		try {
			// If the file cannot be opened, onImageSubmit is skipped and the exception is only
			// printed.
			String path = createImage();
			 UploadMediaActivity uma = (UploadMediaActivity)this.getActivity();
			uma.onImageSubmit(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
}
