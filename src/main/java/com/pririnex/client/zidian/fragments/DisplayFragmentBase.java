/*
 * Provides a fragment base that shows one item of type T in a display layout and backs its options
 * menu: read aloud, copy, favourite and share. Sharing makes the ad view visible, waits 300 ms,
 * renders contentView's drawing cache to a JPEG on external storage and sends it through a
 * chooser, then hides the ad again. Reading aloud rebuilds memo through speakText and speaks a
 * blank lead-in with tag 0. The speaker listener then chains each memo entry from onFinish and
 * swaps the sound menu icon. contentView and the speech listener are set up in onCreateView, so
 * the menu actions rely on that having run first.
 */
package com.pririnex.client.zidian.fragments;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pririnex.client.core.FileUtils;
import com.pririnex.client.fragments.FragmentBase;
import com.pririnex.client.services.SpeakerListenter;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.zidian.services.SoundService;
import com.pririnex.zidian.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class DisplayFragmentBase<T> extends FragmentBase {

	/**
	 * Inner container whose drawing cache becomes the shared image; it is set in onCreateView and
	 * every share step uses it.
	 */
	ViewGroup contentView;

	/**
	 * Created with the fragment, so it posts to the looper of the thread that constructed it; the
	 * speech error and cancel callbacks use it to change the menu icon there.
	 */
	Handler handler = new Handler();

	// 朗读按钮
	MenuItem soundMenu;
	// 收藏
	MenuItem favItem;
	// 语音服务
	SoundService soundService;

	/**
	 * Item being displayed; it is passed to speakText when reading starts.
	 */
	T data;

	public ViewGroup getContentView() {
		return contentView;
	}

	public void setContentView(ViewGroup contentView) {
		this.contentView = contentView;
	}

	/**
	 * 分享
	 */
	public void onSendShare() {

		// The ad view is shown first so it appears in the captured image; the capture runs 300 ms
		// later, giving the looper time to lay out and draw that change before the cache is read.
		onShareBefore();
		Handler handler = new Handler();

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// The screen may have been left within the delay.
				if (getActivity() == null)
					return;
				contentView.setDrawingCacheEnabled(true);

				// Reads the drawing cache and writes the file; the chooser then offers it as an
				// image stream, with getShareText() as the text extra.
				SharedData data = shareTo();
				Intent intent = getActivity().getIntent();
				Intent send = new Intent(Intent.ACTION_SEND);
				send.setType("image/*");
				send.putExtra("sms_body", data.sms);
				send.putExtra(Intent.EXTRA_TEXT, getShareText());
				send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(data.file));
				send.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(Intent.createChooser(send, "保存到"));

				// Hides the ad again once the chooser has been started.
				onShareOver();

			}
		}, 300);
	}

	public String getShareText() {
		return "";
	}

	protected void onShareBefore() {
		contentView.findViewById(R.id.ad).setVisibility(View.VISIBLE);
		contentView.setDrawingCacheEnabled(true);
	}

	protected void onShareOver() {
		contentView.findViewById(R.id.ad).setVisibility(View.GONE);
	}

	public SharedData shareTo() {

		SharedData data = new SharedData();
		contentView.buildDrawingCache(true);
		Bitmap bitmap = contentView.getDrawingCache();

		// Always writes to the same share_shici.jpg under FileUtils.getSDPATH(), so each share
		// overwrites the previous image; a failed createNewFile is only logged and saving is still
		// attempted.
		data.file = new File(FileUtils.getSDPATH() + "/share_shici" + ".jpg");
		try {
			data.file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		data.file = savePic(bitmap, data.file);
		data.text = getString(R.string.app_share);
		data.sms = getString(R.string.app_share);
		// Registers the file for removal at VM exit rather than now, since the share intent still
		// points at it.
		data.file.deleteOnExit();
		return data;
	}

	public class SharedData {
		File file;
		String text;
		String sms;
	}

	/**
	 * Compresses the bitmap as JPEG at quality 90 into the given file; IO failures are only
	 * printed, and the same File is returned either way, so callers cannot tell whether the write
	 * succeeded.
	 */
	public static File savePic(Bitmap bitmap, File strFileName) {

		try {
			FileOutputStream fos = new FileOutputStream(strFileName);
			if (null != fos) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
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

	/**
	 * Tag -1 yields a single space, used as the first utterance that starts the chain, and -2 a
	 * closing message; any other tag gives an empty prefix, so chained entries are spoken as two
	 * newlines followed by the memo text.
	 */
	protected String startSpeakText(int tag) {
		if (tag == -1) {
			return " ";
		} else if (tag == -2) {
			return "已为您朗读完毕，有空给我做个评价吧";
		}
		return "";
	}

	/**
	 * Queue of texts to speak, indexed by speaker tag; it is replaced with a new list on each
	 * speech setup and before each reading.
	 */
	public List<String> memo;

	/**
	 * Returns a value the base class ignores; onSoundAction calls it right after clearing memo, so
	 * entries added to memo during this call are what gets read.
	 */
	protected String speakText(T text) {
		return "";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Intent intent = getActivity().getIntent();

		View view = inflater.inflate(R.layout.display_fragment, null);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		contentView = (ViewGroup) view.findViewById(R.id.contentView);

		// Makes onCreateOptionsMenu run, which is where soundMenu and favItem are found.
		setHasOptionsMenu(true);

		// 加载语音模块
		初始化语音模块();
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		return view;
	}

	public void 初始化语音模块() {
		memo = new ArrayList<String>();
		soundService = AppService.getService(getActivity())
				.getSoundService();
		// Stops any speech still running before the shared sound service is configured and given
		// this fragment's listener.
		if (soundService.getSpeaker() != null) {
			soundService.getSpeaker().stop();
		}
		AppConfig.应用语音(soundService);
		soundService.初始化语音合成模块(getActivity(), new SpeakerListenter() {
			@Override
			public void onStart(int tag) {
				// soundMenu is null until the options menu has been created, so each icon change
				// is guarded.
				if (soundMenu != null)
					soundMenu
							.setIcon(R.drawable.ic_device_access_volume_on_open);
			}

			@Override
			public void onFinish() {
				if (soundMenu != null)
					soundMenu.setIcon(R.drawable.ic_device_access_volume_on);
				// Each entry is spoken with the next index as its tag, so reading the tag back
				// walks memo in order: with two entries, tag 0 speaks memo[0] as tag 1, tag 1
				// speaks memo[1] as tag 2, and tag 2 falls to the else branch.
				int tag = soundService.getSpeaker().getTag();

				if (soundService.getSpeaker().getTag() < memo
						.size()) {
					soundService.getSpeaker().speak(
							startSpeakText(tag)
									+ "\n\n"
									+ memo.get(tag),
							tag + 1);
				} else {
					startSpeakText(-2);
				}
			}

			@Override
			public void onError() {
				// Posted through the handler so the icon change runs on the handler's thread.
				handler.post(new Runnable() {

					@Override
					public void run() {
						if (soundMenu != null)
							soundMenu.setIcon(R.drawable.ic_device_access_volume_on);
					}
				});
			}

			@Override
			public void onCancal() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (soundMenu != null)
							soundMenu.setIcon(R.drawable.ic_device_access_volume_on);
					}
				});
			}
		});
	}

	/**
	 * 声音动作
	 */
	protected void onSoundAction() {

		// Stops if already speaking; otherwise rebuilds memo from getData() and speaks the blank
		// lead-in with tag 0, whose onFinish starts reading memo from index 0.
		if (soundService.getSpeaker().isPlaying()) {
			soundService.getSpeaker().stop();
		} else {
			memo = new ArrayList<String>();
			speakText(getData());
			soundService.开始朗读();

			soundService.getSpeaker().speak(startSpeakText(-1), 0);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// 朗读
		if (item.getItemId() == R.id.soundAction) {
			// Toggles speech; this stop branch and the one inside onSoundAction check the same
			// state.
			if (soundService.getSpeaker().isPlaying()) {
				soundService.getSpeaker().stop();
			} else {
				onSoundAction();
			}
			result = true;
		} else {
			// 复制
			if (item.getItemId() == R.id.copyAction) {
				onCopyAction();
			}else
			// 取消收藏
			if (item.getItemId() == R.id.removeFavAction) {
				onRemoveFavAction();
			}else
			// 收藏
			if (item.getItemId() == R.id.favAction) {
				onFavAction();
			} else
			// 分享
			if (item.getItemId() == R.id.shareAction) {
				onSendShare();
			}
			// After running the matching action, the other items return whatever the superclass
			// reports.
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	public void onRemoveFavAction() {
		
	}
	/**
	 * 收藏按钮
	 */
	public void onFavAction() {

		// Only shows a toast; the item name comes from the activity intent's "text" extra, and
		// string concatenation shows a missing extra as "null".
		Intent intent = getActivity().getIntent();
		
		Toast.makeText(
				getActivity(),
				intent.getStringExtra("text")
						+ " 已经添加到收藏夹", Toast.LENGTH_SHORT).show();

	}

	@SuppressLint("NewApi")
	public void setClipBoard(String textToCopy) {
		// 判断Android版本
		if (Build.VERSION.SDK_INT >= 11) {
			ClipboardManager clipboard = (ClipboardManager) getActivity()
					.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("label", textToCopy);
			clipboard.setPrimaryClip(clip);
		} else {
			android.text.ClipboardManager cmb = (android.text.ClipboardManager) getActivity()
					.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(textToCopy);
		}
	}

	/**
	 * 复制
	 */
	public void onCopyAction() {
		Intent intent = getActivity().getIntent();
		// Copies the intent's text and desc extras joined by a newline.
		setClipBoard(intent.getStringExtra("text") + "\n"
				+ intent.getStringExtra("desc"));

		Toast.makeText(
				getActivity(),
				intent.getStringExtra("text")
						+ " 已经复制到剪切板", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.display_menus, menu);
		super.onCreateOptionsMenu(menu, inflater);

		// Kept so the speech listener can swap the sound icon between playing and idle.
		soundMenu = menu.findItem(R.id.soundAction);
		favItem = menu.findItem(R.id.favAction);
	}

	public T getData() {
		return data;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void setData(T data) {
		this.data = data;
	}

	 public MenuItem getSoundMenu() {
			return soundMenu;
		}

		public void setSoundMenu(MenuItem soundMenu) {
			this.soundMenu = soundMenu;
		}

		public MenuItem getFavItem() {
			return favItem;
		}

		public void setFavItem(MenuItem favItem) {
			this.favItem = favItem;
		}

		public SoundService getSoundService() {
			return soundService;
		}

		public void setSoundService(SoundService soundService) {
			this.soundService = soundService;
		}
}
