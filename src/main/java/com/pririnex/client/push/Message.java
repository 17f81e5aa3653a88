package com.pririnex.client.push;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送时使用的消息对象
 */
public class Message extends JSONObject {

	/**
	 * Creates an empty message to be filled with put calls.
	 */
	public Message() {

		super();
	}

	/**
	 * 
	 * @param jsonStr JSON 字符串
	 * @throws JSONException
	 */
	public Message(String jsonStr) throws JSONException {

		super(jsonStr);

	}

}
