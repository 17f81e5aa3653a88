/*
 * Wraps a TextToSpeech engine and a MediaPlayer to speak text and stream audio from a URL. The
 * constructor starts TTS initialisation, and onInit sets US English at pitch 1.5 before setting
 * TTSEnable, so speak stays silent until the engine is ready. play checks for an active network,
 * shows a toast through the Handler when there is none, and otherwise prepares a new player on a
 * worker thread. The Handler field is created during construction, so an instance must be built on
 * a thread with a Looper.
 */
package com.pririnex.client.service;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.speech.tts.TextToSpeech.OnUtteranceCompletedListener;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;

public class SoundService implements
OnCompletionListener,OnInitListener, OnUtteranceCompletedListener
{				
	
	    public MediaPlayer  mMediaPlayer = null;
		private int index = 0;
		public SoundService(Context context) {
			super();
			mMediaPlayer = new MediaPlayer(); 
			mMediaPlayer.setOnCompletionListener(this); 
			try{
			   mTts = new TextToSpeech(context, this);
			}catch(Exception ex){
				ex.printStackTrace();
			}
			mTts.setOnUtteranceCompletedListener(this);
		    Intent checkIntent = new Intent();
			checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
			this.context = context;
			 // These parameters, passed by speak2, route speech to the music stream and give it an
			 // utterance id, which the engine needs to report completion to onUtteranceCompleted.
			 myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM,
	                    String.valueOf(AudioManager.STREAM_MUSIC));
	        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
	                    "end of wakeup message ID");
		}

		private static final int REQ_TTS_STATUS_CHECK = 0;
		private TextToSpeech mTts;
		Context context;
		

		/**
		 * Any status other than SUCCESS, or a missing or unsupported US locale, leaves TTSEnable
		 * false, so speak silently drops text.
		 */
		public void onInit(int status) { 
			//TTS初始化
		       if (status == TextToSpeech.SUCCESS) { 
		          int  result = mTts.setLanguage(Locale.US);//此处为常量（英-美），而不需要自己设定。 
		             if (result == TextToSpeech.LANG_MISSING_DATA   || result ==  TextToSpeech.LANG_NOT_SUPPORTED) { 
		                Log.v("TingWordActivity",  "Language is not available");
		             }else { 
		            	mTts.setPitch(1.5f);
		                TTSEnable = true;
		              } 
		          } 
		}
		
		public void onUtteranceCompleted(String uttId) {
	        handler.post(new Runnable() {
	            public void run() {
	            }
	        });
	    }
		HashMap myHashAlarm = new HashMap();
		/**
		 * Unlike speak, queues regardless of TTSEnable, appending after text already queued.
		 */
		public void speak2(String text) {
			mTts.speak(text, TextToSpeech.QUEUE_ADD, myHashAlarm);
		}
		public void speak(String text) {
			if (TTSEnable) {
				mTts.speak(text, TextToSpeech.QUEUE_ADD, null);
			}
		}
		boolean TTSEnable = false;
		
		/**
		 * Plays the URL when a network is active and otherwise speaks sen instead.
		 */
		private void doURL(String url,String sen) throws Exception,
		SecurityException, IllegalStateException, IOException {
			if (checkIsNetworkTypeAllowed())
			{
				play(url);		
			}else{
				speak2(sen);
			}
		}

		/**
		 * True only when a ConnectivityManager exists and reports an active, available network;
		 * any connection type counts.
		 */
		public boolean checkIsNetworkTypeAllowed()
		{
		    ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		    if (manager == null)
		    {
		    	return false;
		    }
		    
		    NetworkInfo info = manager.getActiveNetworkInfo(); 
		    return info != null && info.isAvailable();
		}
		Handler handler = new Handler();
		public void play(final String url) throws IllegalArgumentException ,SecurityException, IllegalStateException,
				IOException {
			
			// Posting through the Handler shows the toast on the Handler's thread even when play
			// is called from another thread.
			if (!checkIsNetworkTypeAllowed()){
	 			handler.post(new Runnable(){   

	 				public void run() {   
	 					Toast.makeText(context, "不能播放，因为没有网络连接", Toast.LENGTH_LONG).show();    
	 				}    

	 			}); 
				return;
			}
			// Runs off the caller's thread because prepare on a network source blocks until the
			// stream is ready.
			new Thread(new Runnable(){
				public void run() {
					try {
						// A new player per call replaces the field after releasing the previous
						// one.
						if (mMediaPlayer != null) {
							mMediaPlayer.release();
						}
						mMediaPlayer = new MediaPlayer(); 
						mMediaPlayer.setOnCompletionListener(SoundService.this); 
						
						mMediaPlayer.setDataSource(url);
						mMediaPlayer.prepare();
						mMediaPlayer.start();

					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				
				}
			}).start();
			
		}
		public void playId(String str) throws IllegalArgumentException, SecurityException,
		IllegalStateException, IOException {			
			// str is appended to the fixed dictionary URL as given, without encoding.
			play("http://res.media.example/english/dict/"+str);
  		}
		public void doWord() throws 
		JSONException, IllegalArgumentException, SecurityException,
		IllegalStateException, IOException {

		}

		public void onCompletion(MediaPlayer mp) {

		}

}
