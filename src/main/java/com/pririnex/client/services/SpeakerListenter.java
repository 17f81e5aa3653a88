package com.pririnex.client.services;

/**
 * Events of one utterance of a BaiduSpeaker, delivered on the main thread.
 */
public interface SpeakerListenter {
	public void onStart(int tag);

	public void onFinish();

	public void onError();

	public void onCancal();
}
