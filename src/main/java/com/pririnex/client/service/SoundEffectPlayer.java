package com.pririnex.client.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class SoundEffectPlayer {
	/**
	 * Creates a new MediaPlayer per call and never releases it; create returns null for an
	 * unplayable resource, and start then throws.
	 */
	public static void 播放(Context context, int raw){
		 MediaPlayer mp = MediaPlayer.create(context, raw);                                   
         mp.start();
	}
	
	public static void 音效(Context context,int soundId){
		// Playing straight after load can fail because SoundPool loads asynchronously.
		SoundPool sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 100); 
	    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE); 
	    float audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    float volumnCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC); 
	    // Scales to 0..1 from the music stream volume, e.g. 6 of 15 gives 0.4.
	    volumnCurrent = volumnCurrent/audioMaxVolumn;
	    sp.play(sp.load(context, soundId, 1), volumnCurrent, volumnCurrent, 1, 1, 1f);

	}
}
