/*
 * Keeps a client signed in to a remote service: login reads the stored LoginConfig and then reuses
 * it, refreshes its session, or registers a new user when none is stored. Both network paths sign
 * the request with makeVID and send it through an anonymous GetJSON subclass. The reply's session
 * and profile fields are copied into a LoginConfig, the overridable success or fail hooks fire,
 * and the config is then stored in the app database. The hooks here are empty or only print, so
 * callers subclass this class to react.
 */
package com.pririnex.client.core;

import com.db4o.ObjectSet;
import com.pririnex.client.db.DBConfig;
import com.pririnex.client.entity.LoginConfig;

import it.sauronsoftware.base64.Base64;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginService {
	
	/**
	 * Filled on the first getLoginConfig call; while the database holds no LoginConfig it stays
	 * null and the query is retried on each call.
	 */
	private static LoginConfig loginConfig;
	public static String serviceURL="http://service.example/";
	private String clientId ;
	private  String appKey ;
	private String appSecret;
	
	public LoginService(String appKey,String appSecret ) {
		this.appKey= appKey;
		this.appSecret = appSecret;
	}
	
	public static LoginConfig getLoginConfig() {
		if(loginConfig == null) {
			loginConfig = loadLoginConfig();
		}
		return loginConfig;
	}

	private static LoginConfig loadLoginConfig() {
		// Returns the first LoginConfig the query yields, or null when there is none; any further
		// stored configs are ignored.
		ObjectSet<LoginConfig> config = DBConfig.getDbConfig().getAppDB().query(LoginConfig.class);
		if(config.hasNext()) { 
			return config.next();
		}
		return null;
	}
	
	public boolean login() {
		
		// Reads the database directly rather than the static cache, so a config stored by an
		// earlier callback is seen here.
		LoginConfig config = loadLoginConfig();
		if(config!= null) {
			int time = config.getLoginTime();
			int now = Utils.time() ;
			// Sessions older than one hour (3600 s) are refreshed: with a login time of 1000, now
			// 4601 gives 3601 and a new request, while now 4600 reuses the stored session and
			// calls onLoginSuccess with no JSON.
			if(now - time > 60*60) {
				doLogin(config);
			}else {
				onLoginSuccess(config,null);
			}
		}else {
			doRegUser();
		}
		return false;
	}
	
	public void onRegisterSuccess(final LoginConfig config,JSONObject loginInfo) {
		
	}
	public void onLoginSuccess(final LoginConfig config,JSONObject loginInfo) {
		
	}
	public void onLoginOffline( ) {
		System.out.println( "onLoginOffline");
	}
	public void onLogining() {
		System.out.println( "onLogining");
	}
	private void doRegUser() {
		onLogining();
		// Before registration there is no open id, so the app key fills both the client id slot
		// and the app key slot of the signature.
		String key = makeVID(appKey, appKey, appSecret);
		GetJSON  json = new GetJSON(serviceURL  + "mobile-service.php?" 
							+ "key=" +  key ) {
			@Override
			public void onJSON(JSONObject json) throws JSONException {
				// A reply counts as success only if it carries a session; the hooks run before the
				// new config is stored, so they see it unsaved.
				if(json.has("session")) {
					final LoginConfig config = new LoginConfig();
					config.setTime(Utils.time());
					config.setOpenId( json.getString(""));
					
					if(json.has("nick")) {
						config.setNick(json.getString("nick"));
					}
					if(json.has("head")) {
						config.setHead( json.getString("head"));
					}
					if(json.has("name")) {
						config.setName( json.getString("name"));
					}
					
					config.setSessionId(json.getString("session"));
					onRegisterSuccess(config,json);
					onLoginSuccess(config,json);
					DBConfig.getDbConfig().getAppDB().store(config);
				}else {
					onRegisterFail(json);
				}
			}
		};
		json.doRequest();
	}
	
	protected void onRegisterFail(JSONObject json) {
		System.out.println( "onRegisterFail");
	}
	protected void onLoginFail(JSONObject json) {
		System.out.println( "onLoginFail");
	}

	private void doLogin(final LoginConfig config) {
		onLogining();
		
		// The signature covers the app key and open id joined together, plus the current ten-hour
		// time token.
		String key = makeVID(  appKey + config.getOpenId(),appKey,
					appSecret);
		GetJSON  json = new GetJSON(serviceURL  + "mobile-service.php?cache=true&zip=true&openid=" 
							+ config.getOpenId() + "&sign=" + key) {
			@Override
			public void onJSON(JSONObject json) throws JSONException {
				if(json.has("session")) {
					config.setSessionId(json.getString("session"));
					// Resetting the login time restarts the one-hour window that login checks.
					config.setLoginTime(Utils.time() );
					
					if(json.has("nick")) {
						config.setNick(json.getString("nick"));
					}
					if(json.has("head")) {
						config.setHead( json.getString("head"));
					}
					if(json.has("name")) {
						config.setName( json.getString("name"));
					}
					
					config.incLogin();
					onLoginSuccess(config,json);
					DBConfig.getDbConfig().getAppDB().store(config);
				}else {
					onLoginFail(json);
				}
			}
			@Override
			public void onIOException(Exception exp) {
				onLoginOffline();
				super.onIOException(exp);
			}
		};
		json.doRequest();
	}

	private static String getSaltPrefix() {
		Base64.encode("");
		return Base64.decode("");
	}

	private static String getSaltSuffix() {
		String str = "" ;
		return Base64.decode(str);
	}

	public static String getTimeToken() {
		// Integer division of epoch milliseconds by 36,000,000: at 72,000,000 ms the token is "2",
		// and it stays "2" until 108,000,000 ms.
		return new Integer(
				new Long( ( new Date().getTime()) / (10 * 60*60*1000)  ) .intValue() ) + "" ; // changes every ten hours
	}
	
	public static String makeVID(String clientId,String appkey,String secret) {
		// Any party rebuilding this key must join the same six parts in this order and fall within
		// the same ten-hour token.
		String str = clientId + getSaltPrefix() + appkey + getTimeToken() + secret + getSaltSuffix();
		String key = Utils.MD5(str);
		return key;
	}

	public String getAppkey() {
		return appKey;
	}

	public void setAppkey(String appkey) {
		this.appKey = appkey;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}
	
	
}
