package com.pririnex.client.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 语音朗读：speaks through Android's TextToSpeech. Speed and pitch use the 1..9 scale of the
 * settings (5 is normal); speed -1 turns reading off. Each utterance carries a tag that
 * getTag() reports once it is spoken.
 */
public class BaiduSpeaker {
	TextToSpeech tts;
	SpeakerListenter listenter;
	/**
	 * Bound to the main looper, so every listener callback reaches the main thread whatever thread
	 * the engine calls from.
	 */
	Handler handler = new Handler(Looper.getMainLooper());
	int speed = 5;
	int pitch = 5;
	int speaker;
	int tag;
	boolean playing;

	public BaiduSpeaker(Context context) {
		// Language and voice are applied only when the engine reports success. A failed start
		// leaves the engine defaults in place.
		tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					tts.setLanguage(Locale.CHINESE);
					applySpeaker();
				}
			}
		});
		tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
			@Override
			public void onStart(final String utteranceId) {
				// This flag is written from the engine's thread, while the listener is told later
				// through the handler.
				playing = true;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (listenter != null)
							listenter.onStart(Integer.parseInt(utteranceId));
					}
				});
			}

			@Override
			public void onDone(String utteranceId) {
				playing = false;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (listenter != null)
							listenter.onFinish();
					}
				});
			}

			@Override
			public void onError(String utteranceId) {
				playing = false;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (listenter != null)
							listenter.onError();
					}
				});
			}

			@Override
			public void onStop(String utteranceId, boolean interrupted) {
				playing = false;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (listenter != null)
							listenter.onCancal();
					}
				});
			}
		});
	}

	public void setListenter(SpeakerListenter listenter) {
		this.listenter = listenter;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setPitch(int pitch) {
		this.pitch = pitch;
	}

	/**
	 * Picks the n-th voice the engine offers for the current language, when it has that many.
	 */
	public void setSpeaker(int speaker) {
		this.speaker = speaker;
		applySpeaker();
	}

	void applySpeaker() {
		try {
			List<Voice> voices = new ArrayList<Voice>();
			for (Voice v : tts.getVoices()) {
				// The index counts only voices whose language is Chinese, in the order the
				// engine's voice set happens to iterate.
				if (v.getLocale().getLanguage().equals(Locale.CHINESE.getLanguage()))
					voices.add(v);
			}
			// A negative or too large index leaves the current voice unchanged.
			if (speaker >= 0 && speaker < voices.size())
				tts.setVoice(voices.get(speaker));
		} catch (Exception e) {
			// An engine that is not ready yet lists no voices; the default voice stays.
		}
	}

	public void speak(String text) {
		speak(text, 0);
	}

	public void speak(String text, int tag) {
		// With reading off, nothing is spoken and no callback follows, so a chain that waits on
		// onFinish stops here.
		if (speed == -1)
			return;
		// The tag is stored when speaking starts, so getTag gives the latest requested tag even
		// before that utterance finishes.
		this.tag = tag;
		// The 1..9 scale maps to a rate factor: 5 gives 1.0, 9 gives 1.8 and 1 gives 0.2. Pitch
		// uses the same mapping.
		tts.setSpeechRate(speed / 5f);
		tts.setPitch(pitch / 5f);
		// The flag is set before the engine starts, so isPlaying is true at once.
		playing = true;
		// QUEUE_FLUSH drops anything playing or queued, so only the latest text is heard.
		tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(tag));
	}

	public void stop() {
		playing = false;
		tts.stop();
	}

	/**
	 * Tag of the utterance spoken last.
	 */
	public int getTag() {
		return tag;
	}

	public boolean isPlaying() {
		return playing;
	}
}
