/*
 * Provides three kinds of reminder support: once-per-period checks stored as integers in the
 * "warn_setting" preferences, repeating broadcast alarms through AlarmManager, and status-bar
 * notifications. The period checks use one static SharedPreferences field, re-fetched from the
 * context on each checkTask call. showNotification2 builds a notification from a layout and lets a
 * subclass fill it through onUpdateRemoteView with a value of type T, while the running flag
 * decides whether that notification is ongoing and uncleared.
 */
package com.pririnex.client.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Date;

public class WarnService<T> {
	/**
	 * Read only by showNotification2: when true, its notification is ongoing and the user cannot
	 * clear it.
	 */
	boolean running = false;
	Context context;
	public WarnService( Context context) {
		super();
		this.context = context;
		mPreferences = context.getSharedPreferences("warn_setting",
				Context.MODE_PRIVATE);
	}
	private static final String LogTag = "warnservice";
	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}
	
    public boolean weekTask(String taskkey) {
		return checkTask(mPreferences, taskkey,  7 * day);
	}
	public boolean dayTask(String taskkey) {
		return checkTask(mPreferences, taskkey,  day);  
	}
	/**
	 * The period is hours*hour milliseconds as an int; 24 gives 86,400,000, while anything above
	 * 596 hours exceeds Integer.MAX_VALUE.
	 */
	public boolean hourTask(String taskkey,int hours) {
		return checkTask(mPreferences, taskkey,  hours*hour);  
	}
	public boolean hourTask(String taskkey) {
		return checkTask(mPreferences, taskkey,  hour);   
	}	
	/**
	 * Milliseconds per minute, hour and day; a week, 604,800,000, still fits in an int.
	 */
	static final int min = 1000*60;
	static final int hour = 60*min;
	static final int day = hour*24;
	/**
	 * Divides the current epoch milliseconds by lazytime to get a period number, and returns true
	 * only when it differs from the number stored under taskkey, storing the new one. With
	 * lazytime = day, every call within the same UTC day gives the same quotient, so only the
	 * first returns true. A key never stored reads as 0, so the first call for it returns true.
	 */
	public boolean checkTask(SharedPreferences spf,String taskkey,int lazytime){
		boolean isrun = false;		
		mPreferences = context.getSharedPreferences("warn_setting",Context.MODE_PRIVATE);
	    Date date = new Date(); 
	    int today = (int)(date.getTime()/lazytime);
	    int yesterday = mPreferences.getInt(taskkey, 0);
	    if(today != yesterday){
	    	 mPreferences.edit().putInt(taskkey, today).commit();
	    	 isrun = true;
	    }
	    return isrun;
	}
	/**
	 * Static, so every instance reads and writes the same preferences object.
	 */
	private static SharedPreferences mPreferences ;

	
	/**
	 * second goes to setRepeating as the interval, which AlarmManager takes in milliseconds, so
	 * 60000 repeats every minute; the first alarm is due at once on the elapsed-realtime clock,
	 * and ELAPSED_REALTIME alarms do not wake the device.
	 */
	public void setRepeat(int second, int requestCode,Class revicer) {

		  Intent intent = new Intent(context,  revicer); 
		   
		   intent.setAction("repeating");	   
		  PendingIntent sender = PendingIntent.getBroadcast( context,  requestCode, intent, 0); 
        
		  long firstime = SystemClock.elapsedRealtime();	   
		  AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
   
          am.setRepeating(AlarmManager.ELAPSED_REALTIME, firstime,  second, sender); 
          Log.i("warn service",String.valueOf(second));
	}
	/**
	 * Cancels by rebuilding the PendingIntent: receiver class, action "repeating" and requestCode
	 * must match those given to setRepeat, or nothing is cancelled.
	 */
	public void unset1(int second, int requestCode,Class revicer) {
		  	   
		  Intent intent = new Intent(context,  revicer); 
		   
		   intent.setAction("repeating");	   
		  PendingIntent sender = PendingIntent.getBroadcast( context,  requestCode, intent, 0); 
        
		  long firstime = SystemClock.elapsedRealtime();	   
		     AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
         
		     am.cancel(sender);							
	}

	
	public void showNotification( int icon, String resfixtext, String resno,
			 Intent intent) {

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification;
		long when = System.currentTimeMillis();
		CharSequence contentTitle = resfixtext;
		CharSequence contentText = resno;

		notification = new Notification(icon, resfixtext, when);
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		notification.defaults = Notification.DEFAULT_LIGHTS;
		// Replaces the assignment above, leaving lights and sound as the defaults.
		notification.defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND;
		notification.ledARGB = Color.BLUE;
		notification.ledOnMS = 5000; // 闪光时间，毫秒

		PendingIntent contentItent = PendingIntent.getActivity(this.context, 0,
				intent, 0);
		notification.setLatestEventInfo(this.context, contentTitle, contentText,
				contentItent);
		// Id 0 on every call means each notification from this method replaces the previous one,
		// and clearNotification(0) removes it.
		notificationManager
				.notify(0, notification);
		
	}
	
	
	
   /**
    * Subclass hook, called after the RemoteViews is attached and before notify, so values set on
    * leftv appear in the posted notification.
    */
   public void onUpdateRemoteView(RemoteViews leftv,T param){
		
	}

	/**
	 * noticeId is both the notification id and the PendingIntent request code, so a later call
	 * with the same id replaces the shown notification and, through FLAG_CANCEL_CURRENT, cancels
	 * the earlier PendingIntent.
	 */
	public void showNotification2(int icon, int noticeId, String msg,
			int layoutId, T param,  Intent intent) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// 建立Notication，并设置相关参数
		Notification  notification = new Notification(icon,// 通知图标
				msg,// 通知标题
				System.currentTimeMillis()// 通知出现时间
		);
		if (running) {
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			// 让该Notification不可清除
			notification.flags |= Notification.FLAG_NO_CLEAR; 
		}

		// Creates the PendingIntent
		PendingIntent contentIntent = PendingIntent.getActivity(context, noticeId,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);

		// Puts the PendingIntent into the notification object
		notification.contentIntent = contentIntent;

		// Creates a remote view and sets its content to the
		// new status bar notification
		RemoteViews rv = new RemoteViews(context.getPackageName(),
				layoutId);
		notification.contentView = rv;
		onUpdateRemoteView(rv, param);

		// 发送该通知
		notificationManager.notify(noticeId, notification);

	}

	// 取消通知訊息
	public void clearNotification(int noticeId) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(noticeId);
	}

	public void clearNotification2(int noticeId) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(noticeId);
	}
}
