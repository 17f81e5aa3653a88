package com.pririnex.client.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

public class SoundEffectPlayer {
	/**
	 * One pool for all effects; each resource is loaded into it once.
	 */
	static SoundPool sp;
	static Map<Integer, Integer> samples = new HashMap<Integer, Integer>();

	/**
	 * Creates a new MediaPlayer per call and releases it when it completes; create returns null for
	 * an unplayable resource, and start then throws.
	 */
	public static void 播放(Context context, int raw){
		 MediaPlayer mp = MediaPlayer.create(context, raw);                                   
		 mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		 });
         mp.start();
	}
	
	public static void 音效(Context context,int soundId){
		if (sp == null)
			sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 100); 
	    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE); 
	    float audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    float volumnCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC); 
	    // Scales to 0..1 from the music stream volume, e.g. 6 of 15 gives 0.4.
	    volumnCurrent = volumnCurrent/audioMaxVolumn;
	    Integer sample = samples.get(soundId);
	    if (sample != null) {
	    	sp.play(sample, volumnCurrent, volumnCurrent, 1, 1, 1f);
	    	return;
	    }
	    // SoundPool loads asynchronously, so a new sound plays once its load completes.
	    final float volume = volumnCurrent;
	    sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int sampleId, int status) {
				pool.play(sampleId, volume, volume, 1, 1, 1f);
			}
	    });
	    samples.put(soundId, sp.load(context, soundId, 1));

	}
}
