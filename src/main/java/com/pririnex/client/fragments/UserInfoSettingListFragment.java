/*
 * Lets the user edit a nickname and choose a head image. The current nick and head are read from
 * LoginService's login config. A grid lists the candidate values from heads, and tapping one makes
 * it the current head and loads it into the preview. The action button sends nick and head through
 * ServiceAPI with this fragment as the IBackEvent callback. onBack then hides the loading
 * indicator; on code 1 it stores both values in the login config and finishes the activity, and
 * otherwise it shows a toast.
 */
package com.pririnex.client.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pririnex.api.R;
import com.pririnex.client.activitys.LoadingActivity;
import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.core.IBackEvent;
import com.pririnex.client.core.LoginService;
import com.pririnex.client.net.DownloadImageTask;
import com.pririnex.client.net.ServiceAPI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoSettingListFragment extends Fragment implements
		AdapterView.OnItemClickListener, View.OnClickListener, IBackEvent {

	GridView headGridView;
	Button actionButton;
	ImageView headView;
	/**
	 * Candidate head values; grid positions index this array directly because the grid has no
	 * header.
	 */
	String[] heads;
	TextView nickView;
	/**
	 * Selected head sent with the save request; it reaches the login config only after a
	 * successful reply.
	 */
	String head;
	/**
	 * File read when the camera result arrives with request code 0x0c.
	 */
	String path = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.user_info_setting_fragment, null);
		headGridView = (GridView) view.findViewById(R.id.gridView1);
		actionButton = (Button) view.findViewById(R.id.actionButton);
		headView = (ImageView) view.findViewById(R.id.roundImageView1);
		nickView = (TextView) view.findViewById(R.id.nickInputView);
		actionButton.setOnClickListener(this);
		nickView.setText(LoginService.getLoginConfig().getNick());
		if (LoginService.getLoginConfig().getHead() != null) {
			head = LoginService.getLoginConfig().getHead();
			new DownloadImageTask(this.headView, this.head);
		}
		return view;
		 
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// init runs before the grid adapter is set, so every task created for a grid cell follows
		// it.
		DownloadImageTask.init(getActivity());
		List<String> data = new ArrayList<String>();
		// Copied into a List because HeadAdapter takes a List.
		for (String h : this.heads) {
			data.add(h);
		}
		this.headGridView.setAdapter(new HeadAdapter(data));
		this.headGridView.setOnItemClickListener(this);
		headView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			}
		});
	}

	private String getPhoto() {
		// A timestamped PNG path under a fixed camera folder is passed as EXTRA_OUTPUT so the
		// camera writes the picture there; request code 0x0c matches the case in onActivityResult.
		String filepath = "/mnt/sdcard/DCIM/Camera/"
				+ System.currentTimeMillis() + ".png";
		File file = new File(filepath);
		Uri imageuri = Uri.fromFile(file);
		Log.v("Camera", "Uri路径创建成功。");
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
		startActivityForResult(intent, 0x0c);
		Log.v("Camera", "相机调用成功。");
		return filepath;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		FragmentActivity main = getActivity();
		// Only successful results are handled; super is called in every case.
		if (resultCode == main.RESULT_OK) {
			switch (requestCode) {
			case (0x0c): {
				try {

					InputStream is = new FileInputStream(this.path);
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = false;
					// A sample size of 2 decodes half the width and half the height, so a
					// 4000x3000 picture becomes 2000x1500; inJustDecodeBounds is false, so pixels
					// are actually decoded.
					options.inSampleSize = 2;// 大大缩小比例。

					Bitmap btp = BitmapFactory.decodeStream(is, null, options);
					headView.setImageBitmap(btp);

				} catch (FileNotFoundException e) {

					e.printStackTrace();

				}

				break;
			}

			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	class HeadAdapter extends ObjectListAdapter<String> {
		public HeadAdapter(List<String> data) {
			super(data);
		}

		@Override
		public void updateView(String data, View view, int pos) {
			ImageView iv = (ImageView) view.findViewById(R.id.imageView1);
			new DownloadImageTask(iv, data);
		}

		@Override
		public int inflateView(int pos, View convertView) {
			return R.layout.user_head;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only the preview and the pending head change here; the login config is left alone until
		// the save succeeds.
		this.head = this.heads[position];
		new DownloadImageTask(this.headView, this.head);
	}

	@Override
	public void onClick(View v) {
		LoadingActivity.show(getActivity(), "保存中..");
		// The nick text and head are joined into the request string as given; the reply comes back
		// through onBack.
		new ServiceAPI("cihui-mobile.php",
				"action=update-user-info&nick=" + nickView.getText() + "&head="+ this.head, this );
	}

	@Override
	public void onLoading() {

	}

	@Override
	public void onBack(JSONObject json) throws JSONException {
		LoadingActivity.hide();
		// Code 1 counts as success: only then are head and nick written to the login config and
		// the activity closed.
		if (json.getInt("code") == 1) {
			LoginService.getLoginConfig().setHead(this.head);
			LoginService.getLoginConfig().setNick(nickView.getText().toString());
			this.getActivity().finish();
		} else {
			Toast.makeText(this.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
		}

	}

}
