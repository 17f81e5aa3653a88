/*
 * Stand-in for the Baidu voice recognition SDK's client, which is not served on any public
 * repository. The app only names the type and implements its status listener; no recognition engine
 * is here.
 */
package com.baidu.voicerecognition.android;

public class VoiceRecognitionClient {

	public interface VoiceClientStatusChangeListener {
		void onClientStatusChange(int status, Object obj);

		void onNetworkStatusChange(int status, Object obj);

		void onError(int errorType, int errorCode);
	}
}
