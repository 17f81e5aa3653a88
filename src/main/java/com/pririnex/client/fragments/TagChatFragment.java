/*
 * Runs a group chat for all devices subscribed to the push tag formed from "交流_" and messageTag.
 * onCreateView takes the tag from the intent's "tag" extra when present, subscribes the device to
 * the push tag, registers a receiver action under the same key and reads the push token into
 * userId; onDestroy removes that action. 提问 sends outgoing text as JSON to the message service.
 * When the welcome is shown, lastMessage fetches recent history. Any message whose sid equals this
 * device's token is shown as the user's own, and others appear as answers.
 */
package com.pririnex.client.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.client.core.API;
import com.pririnex.client.core.AndroidUtils;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.client.zidian.receiver.MessageReceiver;
import com.pririnex.tools.道具;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pririnex.index.IndexQuery;

public class TagChatFragment extends ChatFragment{
	String messageTag ="app.send";
	String userId;
	/**
	 * Created when the fragment is constructed; the network callbacks post to it so view updates
	 * run on that thread.
	 */
	Handler handler = new Handler();

	/**
	 * Only reacts when the network type is not allowed, by showing a retry notice; otherwise it
	 * does nothing, since answers arrive through the push receiver.
	 */
	@Override
	public void 答应(String lastText) {
		/**
		 * 判断是否允许联网
		 */
		if(!ImageCache.IMAGE_CACHE.checkIsNetworkTypeAllowed()){
			answerText("\u6682\u65f6\u65e0\u6cd5\u94fe\u63a5\u7f51\u7edc\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5..");//暂时无法链接网络，请稍后重试..
		}
	}

	@Override
	public String 欢迎语() {
		return "\u5927\u5bb6\u4e00\u8d77\u804a\u804a\u5427";//大家一起聊聊吧
	}

	@Override
	public void onDestroy() {
		MessageReceiver.removeAction("交流_"+getMessageTag());
		super.onDestroy();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The tag must be settled before subscribing and registering the action, because onDestroy
		// removes the action under the same key.
		if(getActivity().getIntent().hasExtra("tag")){
			setMessageTag(getActivity().getIntent().getStringExtra("tag"));
		}
		XGPushManager.setTag(getActivity(), "交流_"+getMessageTag());
		MessageReceiver.addAction("交流_"+getMessageTag(),new 道具<JSONObject>() {

			@Override
			public boolean 执行(Context context, final JSONObject t) {
				try{
					String sid = t.getString("sid");
					// The push service also delivers this device's own messages; those are only
					// logged, because 提问 already shows them once the server replies.
					if(userId.equals(sid)){
						Log.i("msg","me send success");
					}else{
						answerText(t.getString("nick"), t.getString("text"),t.getString("icon"));
					}
				}catch(JSONException ex){
					ex.printStackTrace();
				}
				// Returns true even when a field is missing and parsing fails.
				return true;
			}
		});
		ProductManager.getService(getActivity()).addLog(getMessageTag()+"\u9762\u677f");//面板
		userId = XGPushConfig.getToken(getActivity());
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	public void lastMessage(){
		String ak;
		
		// The access key is derived from the token plus "last", the push access id and the package
		// name, so each action uses a different key.
		ak = AndroidUtils.createAK(userId+"last",XGPushConfig.getAccessId(getActivity())+"",getActivity().getPackageName());
		String url = getString(R.string.message_service)+getActivity().getPackageName()+".php?ak="+ak+"&sendId="+userId+"&action=last&tag=\u4ea4\u6d41_"+getMessageTag();//交流_
		Log.i("url", url);
		API api = new API(url) {
			
			@Override
			public void onUpdateData(final JSONObject back) throws JSONException {
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						Log.i("json", back.toString());
						try {
							JSONArray ja = back.getJSONArray("data");
							// Walks the array from its last element to its first, so the entry at
							// the highest index is shown first.
							for(int i = ja.length()-1;i>=0;i--){
								// Each entry's "message" field holds the chat message as a JSON
								// string, which must be parsed again.
								JSONObject item = new JSONObject(ja.getJSONObject(i).getString("message"));
								if(item.getString("sid").equals(userId)){
									sendText(item.getString("text"));
									
								}else{
									answerText(item.getString("nick"), item.getString("text"),item.getString("icon"));
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
					}
				});
			}
		};
		api.doRequest();
	}
	
	@Override
	public void 提问(final String text) {
		String msg;
		try {
			JSONObject message = new JSONObject();
			message.put("action", "\u4ea4\u6d41_"+getMessageTag());
			message.put("text", String.valueOf(text));
			message.put("icon", String.valueOf(getUser().get\u5934\u50cf()));
			message.put("nick", String.valueOf(getUser().get\u6635\u79f0()));
			message.put("sender", String.valueOf(getUser().get\u540d\u5b57()));
			// sid carries the push token, which receivers compare against their own userId to tell
			// their own messages apart.
			message.put("sid", String.valueOf(XGPushConfig.getToken(getActivity())));
			msg = message.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			// If the JSON cannot be built, nothing is sent and the hint is left unchanged.
			return;
		}
		Log.i("log", msg);
		getInputEdit().setHint("\u53d1\u9001\u4e2d..");//发送中..
        String ak = AndroidUtils.createAK(userId+"sendToTag",XGPushConfig.getAccessId(getActivity())+"",getActivity().getPackageName());
		// The whole message JSON is URL-encoded into the query string with the platform's default
		// charset.
		String url = getString(R.string.message_service)+getActivity().getPackageName()+".php?ak="+ak+"&sendId="+XGPushConfig.getToken(getActivity())+"&message="+URLEncoder.encode(msg)+"&action=sendToTag&tag=\u4ea4\u6d41_"+getMessageTag();//交流_
		API api = new API(url) {
			
			@Override
			public void onUpdateData(JSONObject back) throws JSONException {
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						Log.i("msg","\u53d1\u9001\u6210\u529f "+back.toString());//发送成功
						// The text appears as sent only after the server responds, and the hint
						// set above is cleared.
						sendText(text);
						getInputEdit().setHint("");
					}
				});
			}
		};
		api.doRequest();
	}

	@Override
	public void 显示欢迎语() {
		// History is requested before the welcome is shown, but it arrives later through the
		// handler, so it is displayed after the welcome.
		lastMessage();
		super.显示欢迎语();
	}

	public String getMessageTag() {
		return messageTag;
	}

	public void setMessageTag(String messageTag) {
		this.messageTag = messageTag;
	}

	@Override
	public IndexQuery createQuery() {
		return null;
	}
	
}
