/*
 * Lets the user pick media to upload, starting from a selection fragment in a single content
 * frame. The gallery picker, the camera, or an in-app web browser for images or videos each lead
 * to an UploadPhotoFragment in that frame. onImageSubmit returns the chosen image string and the
 * media type to the caller as RESULT_OK and closes. media starts as an image and is replaced by
 * any item added from the web browser.
 */
package com.pririnex.client.activitys;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.pririnex.api.R;
import com.pririnex.client.entity.Media;
import com.pririnex.client.fragments.OnlineMediaBrowserFragment;
import com.pririnex.client.fragments.PhotoFragment;
import com.pririnex.client.fragments.SelectMediaFragment;
import com.pririnex.client.fragments.UploadPhotoFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class UploadMediaActivity extends FragmentActivity {

	PhotoFragment photoFragment;

	Media media;
	
	/**
	 * Created lazily on first request; the setter can swap in another instance.
	 */
	public PhotoFragment getPhotoFragment() {
		if(photoFragment==null){
			photoFragment = new PhotoFragment() ;
		}
		return photoFragment;
	}

	public void setPhotoFragment(PhotoFragment photoFragment) {
		this.photoFragment = photoFragment;
	}
	
	/**
	 * Default media type is image, so onImageSubmit reports image unless a browsed item replaced
	 * media.
	 */
	public UploadMediaActivity(){
		media = new Media() ;
		media.setType(Media.TYPE_IMAGE) ;
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The split action bar background is set from a colour resource before super.onCreate, and
		// only when an action bar exists.
		ActionBar ab = getActionBar() ;
		if(ab!=null){
			ab.setSplitBackgroundDrawable(getResources().getDrawable(R.color.actionbar_bg_color)) ;
		}
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.content_frame) ;
	
		this.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame , new SelectMediaFragment()).commitAllowingStateLoss();
		
	}
	
	/**
	 * Request code for the gallery pick; the camera uses 12.
	 */
	public static final int PICTURE = 15 ;
	
	public String path;
	
	public void openPicture(){
		Intent getAlbum = new Intent(Intent.ACTION_PICK ,
				   android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(getAlbum, PICTURE);
	}
	
	/**
	 * Returns the path the camera is told to write to. The camera branch of onActivityResult reads
	 * the path field, so this value has to be stored there first.
	 */
	public String openCamera(){
		String filepath="/mnt/sdcard/DCIM/Camera/"+System.currentTimeMillis()+".png";
		File file = new File(filepath);
		Uri imageUri = Uri.fromFile(file);
		Log.v("Camera","Uri路径创建成功。");
		Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
		intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); 
		startActivityForResult(intent1, 12); 
		Log.v("Camera","相机调用成功。");
		return filepath ;
	}
	
	public void openURLInput(){
		
	}
	
	public void openBaiduImage(){
		// A picked item becomes the current media and replaces the browser with an upload fragment
		// for its image.
		this.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new OnlineMediaBrowserFragment("http://m.baidu.com/img"){

			@Override
			public void onMediaAdded(Media m) {
				UploadMediaActivity.this.media = m;
				UploadMediaActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new UploadPhotoFragment(m.getImage())).commitAllowingStateLoss() ;
			}}).commitAllowingStateLoss() ;
	}
	
	public void openBaiduMovie(){
		this.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new OnlineMediaBrowserFragment("http://m.baidu.com/video"){

			@Override
			public void onMediaAdded(Media m) {
				UploadMediaActivity.this.media = m;
				UploadMediaActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new UploadPhotoFragment(media.getImage())).commitAllowingStateLoss() ;
			}}).commitAllowingStateLoss() ;
	}
	
	/**
	 * The type sent back comes from media, which is an image unless a web item was added.
	 */
	public void onImageSubmit(String image){
		Intent data = new Intent() ;
		data.putExtra("image", image) ;
		data.putExtra("type",media.getType()) ;
		this.setResult(RESULT_OK, data) ;
		this.finish() ;
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results skip both branches and only reach super.
		if (resultCode == RESULT_OK) {
			if (requestCode == PICTURE){ 
				Uri selectedImage = data.getData(); 
			
				this.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new UploadPhotoFragment(selectedImage)).commitAllowingStateLoss();

			} else if (requestCode == 12) {
				try {
					// Decodes at half size: inSampleSize 2 turns a 4000x3000 photo into 2000x1500,
					// a quarter of the pixels, and inJustDecodeBounds false means the pixels are
					// actually loaded.
					InputStream is = new FileInputStream(path);
					BitmapFactory.Options opts = new BitmapFactory.Options(); 
					opts.inJustDecodeBounds = false;
					opts.inSampleSize = 2;
					Bitmap bitmap = BitmapFactory.decodeStream(is,null,opts);
					
					this.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new UploadPhotoFragment(bitmap)).commitAllowingStateLoss();
	
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		// super is called for every result so FragmentActivity can pass results on to its
		// fragments.
		super.onActivityResult(requestCode, resultCode, data);

	}
}
