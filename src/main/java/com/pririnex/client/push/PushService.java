/*
 * Sends a JSON message to a push tag as an HTTP GET built from the package name, an access key,
 * the device push token, the encoded message and the tag. The server's JSON reply is shown as a
 * Toast through the static handler. DataService.context must be set before any send, because the
 * URL, key and token all come from it.
 */
package com.pririnex.client.push;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.pririnex.client.core.AndroidUtils;
import com.pririnex.client.core.API;
import com.pririnex.client.service.DataService;
import com.pririnex.tools.推送动作;
import com.tencent.android.tpush.XGPushConfig;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PushService {
	private static final String serviceURL = "http://apps.service.example/services/messages/";

	static Map<String, 推送动作> actions = new HashMap<String, 推送动作>();

	public void push(String tags, Message message) {

	}

	public void push(Set<String> tags, Message message) {

	}

	static Handler handler = new Handler();


	/**
	 * Appends the action name to the device push token, then passes that together with the push
	 * access id and package name to AndroidUtils.createAK.
	 */
	private static String createAccessKey(Context context,String action) {

		return AndroidUtils.createAK(XGPushConfig.getToken(context) + action, XGPushConfig.getAccessId(context) + "",context.getPackageName());
	}

	public static void push(final String action, String tag,JSONObject message) {

		// String.valueOf turns a null tag into the text "null" instead of throwing, and the
		// message is serialized with toString before it is encoded.
		String url = serviceURL + DataService.context.getPackageName()
				+ ".php?ak=" + createAccessKey(DataService.context, action) + "&message="
				+ URLEncoder.encode(message.toString()) + "&sendId="
				+ XGPushConfig.getToken(DataService.context) + "&action=sendToTag&tag=" + URLEncoder.encode(String.valueOf(tag));
		new API(url) {

			@Override
			public void onUpdateData(final JSONObject back) throws JSONException {
				handler.post(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(DataService.context,back.toString(), Toast.LENGTH_SHORT).show();
					}
				});

			}
		}.doRequest();
	}

	/**
	 * Builds the same request as push, with pushSetName as the tag and data as the message.
	 */
	public static void callAction3(final String action,String pushSetName,final JSONObject data) {

		String url = serviceURL + DataService.context.getPackageName()
				+ ".php?ak=" + createAccessKey(DataService.context,action) + "&message="
				+ URLEncoder.encode(data.toString()) + "&sendId="
				+ XGPushConfig.getToken(DataService.context) + "&action=sendToTag&tag=" + URLEncoder.encode(String.valueOf(pushSetName));
		new API(url) {

			@Override
			public void onUpdateData(final JSONObject back) throws JSONException {
				handler.post(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(DataService.context,back.toString(), Toast.LENGTH_SHORT).show();
					}
				});

			}
		}.doRequest();
	}

	public static void addAction(Class<Message> obj) {
	}

	public static void removeAction(String action) {
		// Removes the entry for action from the shared static map, and an absent key leaves the
		// map unchanged.
		actions.remove(action);
	}

}
