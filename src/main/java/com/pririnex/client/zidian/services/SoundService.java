/*
 * Provides the app's voice features: a speech synthesizer whose pitch, speed and voice come from
 * AppConfig, and a recognition dialog that hands the first recognized phrase to a caller's
 * callback. 初始化语音合成模块 creates the speaker that 开始朗读 and getSpeaker use, so it has to run before
 * them. startSoundInput builds the dialog once, keeps it in mdDialog, and shows it on every call.
 * Results arrive later through the dialog's listener.
 */
package com.pririnex.client.zidian.services;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.baidu.voicerecognition.android.VoiceRecognitionClient;
import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.baidu.voicerecognition.android.ui.DialogRecognitionListener;
import com.pririnex.client.service.Service;
import com.pririnex.client.services.BaiduSpeaker;
import com.pririnex.client.services.SpeakerListenter;
import com.pririnex.zidian.AppConfig;
import com.pririnex.zidian.PrefOption;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SoundService extends Service {
	private VoiceRecognitionClient mASREngine;
	/**
	 * Built on the first startSoundInput call and reused afterwards, so the language and callback
	 * given on that first call stay in effect for later calls.
	 */
	BaiduASRDigitalDialog mdDialog ;
	
	public SoundService(Context context) {
		super(context);
	}

	BaiduSpeaker speaker;

	public void 初始化语音合成模块(Activity sender, SpeakerListenter listrener) {
		// An anonymous subclass of BaiduSpeaker that overrides nothing.
		speaker = new BaiduSpeaker(sender) {
		};
		speaker.setListenter(listrener);
	}

	/**
	 * 开始朗读内容。
	 * 
	 */
	public void 开始朗读() {
		// Each setting is applied only when AppConfig returns a non-null option; otherwise the
		// speaker keeps its current value. getSpeaker() is null until 初始化语音合成模块 has run.
		PrefOption speed = AppConfig.getConfig().get语音语速();
		PrefOption speak = AppConfig.getConfig().get语音人声();
		PrefOption patch = AppConfig.getConfig().get语音语调();
		if (patch != null) {
			getSpeaker().setPitch(patch.getValue());
		}
		if (speed != null) {
			getSpeaker().setSpeed(speed.getValue());
		}
		if (speak != null) {
			getSpeaker().setSpeaker(speak.getValue());
		}
	}

	public BaiduSpeaker getSpeaker() {
		return speaker;
	}

	public void setSpeaker(BaiduSpeaker speaker) {
		this.speaker = speaker;
	}
	
	
	
	
	/**
	 * 开启录音
	 * @param language 
	 * @param callback 
	 */
	public void startSoundInput(String language,final Callback<String>callback) {
		if(mdDialog==null){
	        Bundle params = new Bundle();
	        params.putString("open_api_key", "YOUR_API_KEY");
	        params.putString("open_secret_key", "YOUR_SECRET_KEY");
	        params.putInt("speech_mode", 0); // 设置识别模式
	        params.putString("language", language);
	        params.putBoolean("nlu_enable", true); // nlu_enable 为 true 时支持语义理解功能
	        params.putInt("BaiduASRDigitalDialog_theme", 16777217);

	        mdDialog = new BaiduASRDigitalDialog(getContext(), params);
	        // 返回结果回调的方法，会执行这个listener
	        DialogRecognitionListener mRecognitionListener = new DialogRecognitionListener() {
	            @Override
	            public void onResults(Bundle results) {
	                // A null bundle or an empty list means nothing was recognized, and the
	                // callback is not called.
	                ArrayList<String> rs = results != null ? results.getStringArrayList("results_recognition") : null;
	                if (rs != null && rs.size() > 0) {
	                    //判断识别结果不为空
	                    try {
	                    	// The first candidate is a JSON string whose "item" array holds
	                    	// phrases. Only the first phrase is passed on, trimmed and with commas
	                    	// removed, so " 你好,世界" becomes "你好世界". A JSONException is printed and
	                    	// no callback is made.
	                    	String js=rs.get(0);
	                    	Log.i("a", js);
							
							JSONObject jo = new JSONObject(js);
							JSONArray item = jo.getJSONArray("item");
							if(item!=null&&item.length()>0){
								String q = item
									.getString(0);
								q = q.trim().replace(",", "");
								 
								callback.back(q); 
							}
						} catch (JSONException e) {
							e.printStackTrace();
						} 
	                }
	            }
	        };
	        mdDialog.setDialogRecognitionListener(mRecognitionListener);
		}
	    
        mdDialog.show();
	}

	public void startSoundInput(String lang) {
		

	}

	/**
	 * Logs recognition client status changes under the tag "voice" for six status values and does
	 * nothing for any other value.
	 */
	public class MyVoiceRecogListener implements
			VoiceRecognitionClient.VoiceClientStatusChangeListener {
		@Override
		public void onClientStatusChange(int status, Object obj) {
			switch (status) {
			case 0:
				Log.i("voice","真正开始识别的时间点");
				break;
			case 2:
				Log.i("voice","检测到语音起点");
				break;
			case 4:
				Log.i("voice","等待网络返回");
				break;
			case 5:
				Log.i("voice","显示obj中的结果"+obj);
				break;
			case 10:
				Log.i("voice","处理连续上屏"+obj);
				break;
			case 61440:
				Log.i("voice","用户取消");
				break;
			default:
				break;
			}
		}

		@Override
		public void onNetworkStatusChange(int status, Object obj) {

		}

		@Override
		public void onError(int errorType, int errorCode) {

		}
	}
}
