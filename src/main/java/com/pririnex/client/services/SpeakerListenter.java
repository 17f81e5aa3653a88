package com.pririnex.client.services;

/**
 * Events of one utterance of a BaiduSpeaker. onStart and onFinish arrive on the main thread;
 * onError and onCancal come from the speech engine's thread, so listeners post their UI work.
 */
public interface SpeakerListenter {
	/**
	 * tag is the utterance id that BaiduSpeaker parsed back into an int.
	 */
	public void onStart(int tag);

	public void onFinish();

	public void onError();

	public void onCancal();
}
