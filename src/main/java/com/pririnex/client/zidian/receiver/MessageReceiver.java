/*
 * Dispatches push text messages by their JSON action field to handlers kept in a static map shared
 * by every instance. addAction and removeAction edit that map, and each constructor call re-puts
 * the apps.update and apps.message handlers, replacing earlier ones under the same keys.
 * doTextMessage swallows parse errors, ignores actions with no handler and discards the handler's
 * boolean result.
 */
package com.pririnex.client.zidian.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.pririnex.client.activitys.UpdaterActivity;
import com.pririnex.tools.道具;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息接收器：按消息中的 action 分发给已注册的处理器
 */
public class MessageReceiver extends com.qq.xg.receiver.MessageReceiver {
	
	static Map<String,道具<JSONObject>> actions = new HashMap<String, 道具<JSONObject>>();
	
	static public void addAction(String act,道具 item){
		actions.put(act, item);
	}

	static public void removeAction(String act){
		actions.remove(act);
	}

	public MessageReceiver() {
		addAction("apps.update", new 道具<JSONObject>() {
			@Override
			public boolean 执行(Context context,JSONObject data) {
				PackageManager packageManager = context.getPackageManager();
				PackageInfo packInfo;
				try {
					packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
					int version = packInfo.versionCode;
					// An installed versionCode of 12 against a message version of 13 launches
					// UpdaterActivity; a missing version key, or an equal or higher installed
					// code, only logs. A missing title, memo or url throws JSONException, which is
					// caught below, so nothing starts.
					if (data.has("version") && version < data.getInt("version")) {
						Intent intent = new Intent(context, UpdaterActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("title", data.getString("title"));
						intent.putExtra("text", data.getString("memo"));
						intent.putExtra("url", data.getString("url"));
						context.startActivity(intent);
					} else {
						Log.i("updater", "当前是最新版本");
					}
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
		});

		addAction("apps.message",new 道具<JSONObject>(){

			@Override
			public boolean 执行(Context context,JSONObject t) {
				try {
					Toast.makeText(context, t.getString("message"),Toast.LENGTH_SHORT).show();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return true;
			}});
	}

	/**
	 * 透传消息：内容为 JSON，按其中的 action 字段交给对应处理器
	 */
	@Override
	public void doTextMessage(Context context, XGPushTextMessage message) {
		try {
			JSONObject data = new JSONObject(message.getContent());
			// getString throws when action is absent, and the catch below absorbs it.
			String action = data.getString("action");
			道具<JSONObject> exe = actions.get(action);
			if(exe!=null){
				exe.执行(context, data);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
