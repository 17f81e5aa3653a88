/*
 * Splash screen that first points the shared database config at a private app file, then, when
 * network login is enabled, logs in with the app key and secret from resources. Both login
 * outcomes end by posting this activity as a Runnable on its handler: after 1 second on success,
 * or after 2 seconds plus a no-network toast when offline or failed. run then starts the main
 * activity and closes the splash. Subclasses supply startMainActivity, which is empty here, and
 * may override netLoginEnable.
 */
package com.pririnex.client.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.pririnex.api.R;
import com.pririnex.client.core.LoginService;
import com.pririnex.client.db.DBConfig;
import com.pririnex.client.entity.LoginConfig;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class AppLoadingActivityBase extends Activity implements Runnable {
	
	public int status = 0 ;
	
	Handler handler = new Handler() ;
	
	public void startMainActivity(){
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The database file lives in the app's private files dir and is created on first use; if
		// creation throws, the error is only printed and the file is still returned.
		DBConfig.setDbConfig(new DBConfig(){

			@Override
			public File getDBFile() {
				
				File file = AppLoadingActivityBase.this.getFileStreamPath("appdb.db") ;
				if(!file.exists()){
					try {
						file.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				return file;
			}});
		if(netLoginEnable()){
			LoginService ls = new LoginService(this.getString(R.string.appkey) , this.getString(R.string.appsecret)){
	
				@Override
				public void onLoginSuccess(LoginConfig config,JSONObject loginInfo) {
					handler.postDelayed(AppLoadingActivityBase.this, 1000) ;
				}
				
				@Override
				protected void onLoginFail(JSONObject json) {
					super.onLoginFail(json);
					// A failed login takes the same path as offline: toast, then continue after 2
					// seconds.
					onLoginOffline();
				}
				
				@Override
				public void onLoginOffline() {
					
					handler.post(new Runnable(){

						@Override
						public void run() {
							Toast.makeText(AppLoadingActivityBase.this, R.string.no_net_info, Toast.LENGTH_LONG).show();
						}});
					
					handler.postDelayed(AppLoadingActivityBase.this, 2000) ;
				}
			};
			ls.login();
		}
		
	}
	
	/**
	 * If this returns false, no login runs and nothing here schedules run, so the splash stays
	 * open.
	 */
	public boolean netLoginEnable(){
		return true ;
	}

	/**
	 * Finishing after starting the main activity keeps the splash off the back stack.
	 */
	@Override
	public void run() {
		startMainActivity();
		this.finish();
		
	}

}
