package com.pririnex.client.zidian.services;

import android.app.Activity;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;

import com.pririnex.client.service.Service;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.fragments.HelpFragment;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.lib.MainActivity;
import com.pririnex.config.entity.DailyLogin;
import com.pririnex.zidian.AppConfig;
import com.pririnex.zidian.PrefOption;
import com.tencent.stat.StatService;

import org.json.JSONObject;

/**
 * Acts as the app-wide hub. A static instance, created on the first getService call with that
 * call's context or installed through setService, lazily builds and caches the other services.
 * onEnterAppLoading runs startup in order: read config, load the content font, start push
 * registration, then update DailyLogin business data. onAppExitAction saves config and commits the
 * product database, and several other hooks are empty or simply return true.
 */
public class AppService extends Service {
	static AppService service;
	WordLibraryService 词库服务;
	MessageService messageService;
	WebService webService;
	APIService apiService;
	StoreService storeService;
	ThemeService themeService;
	SoundService soundService;

	public WordLibraryService get词库服务() {
		if (词库服务 == null)
			词库服务 = new WordLibraryService(getContext());
		return 词库服务;
	}

	public AppService(Context context) {
		super(context);
	}

	public static void setService(AppService service) {
		AppService.service = service;
	}

	/**
	 * Later calls ignore their context and return the instance built from the first one.
	 */
	public static AppService getService(Context context) {
		if (service == null)
			service = new AppService(context);
		return service;
	}

	public void onAppUpdateAction(JSONObject sender) {

	}

	public void onAppExitAction(Activity sender) {
		AppConfig.save();
		ProductManager am = ProductManager.getService(sender);
		am.getProductDB().commit();// 提交业务数据
	}

	public void onQueryBoxAction(Activity sender) {

	}

	public void onQueryTextAction(Activity sender, String msg) {

	}

	public boolean onEnterMainActivityBefore(Activity sender) {
		return true;
	}

	public boolean onEnterDisplayActivityBefore(Activity sender) {
		return true;
	}

	public void onEnterDisplayActivity(Activity sender) {

	}

	public void onHelpAction() {
		// Records a custom statistics event, then opens the help fragment with help.txt as its url
		// extra, in a new task so it can start from a non-Activity context.
		StatService.trackCustomEvent(getContext(), "启动帮助", "");
		
		Intent intent = new Intent(getContext(), ActivityTemplate.class);
		intent.putExtra("fragment", HelpFragment.class.getName());
		intent.putExtra("showToolbar", "1");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("url", "help.txt");
		getContext().startActivity(intent);
	}

	public void onGoMarket() {
	}

	/**
	 * Opens the app's page in the Meizu store (mz is the store's app id) so the user can rate it;
	 * without a store app it falls back to the market page of the package id.
	 */
	public void goComment(String mz, String id) {
		try {
			Intent it = new Intent(Intent.ACTION_VIEW,
					Uri.parse("mstore:http://app.meizu.com/phone/apps/" + mz));
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(it);
		} catch (ActivityNotFoundException e) {
			// Only a missing handler for the store URI reaches this fallback.
			getApiService().goMarket(id);
		}
	}

	public void onEnterMainActivity(Activity sender) {
		StatService.trackCustomEvent(sender, "启动主程序", "");

	}

	protected void loadConfig() {
		AppConfig.read();
		// Going through the singleton makes sure the sound service exists once config has been
		// read.
		getService(getContext()).getSoundService();
		PrefOption data = AppConfig.getConfig().get内容字体();
		if (data != null) {
			try {
				if (data.getText().equals("系统字体")) { // 系统字体无法通过路径来加载
					MainActivity.font = Typeface.createFromAsset(getContext()
							.getAssets(), "default.ttf");
				} else {
					// Any other value is treated as a font file path. If loading it throws, the
					// catch retries the bundled default.ttf, and if that fails too,
					// MainActivity.font keeps its previous value.
					MainActivity.font = Typeface.createFromFile(data.getText());
				}
			} catch (Exception x) {
				try {
					MainActivity.font = Typeface.createFromAsset(getContext()
							.getAssets(), "default.ttf");
				} catch (Exception xx) {
					xx.printStackTrace();
				}

				x.printStackTrace();
			}
		} else {
			try {
				MainActivity.font = Typeface.createFromAsset(getContext()
						.getAssets(), "default.ttf");
			} catch (Exception xx) {
				xx.printStackTrace();
			}
		}
	}

	public void onEnterAppLoading(Activity sender) {
		loadConfig();
		getMessageService().init();
		updateBusinessData();
	}

	private void updateBusinessData() {
		ProductManager am = ProductManager.getService(getContext());
		am.业务数据增长(DailyLogin.class);
	}

	/**
	 * The getters from here on create their service on first use and cache it. Each setter may
	 * replace the service, including with null, which the next getter call then rebuilds.
	 */
	public MessageService getMessageService() {
		if (messageService == null) {
			messageService = new MessageService(getContext());
		}
		return messageService;
	}

	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}

	/**
	 * Unlike the other getters, this one does not create a service, so it returns null until
	 * setWebService runs; passing null there builds a new WebService instead of clearing it.
	 */
	public WebService getWebService() {
		return webService;
	}

	public void setWebService(WebService webService) {
		this.webService = webService == null ? new WebService(getContext())
				: webService;
	}

	public APIService getApiService() {
		if (apiService == null) {
			apiService = new APIService(getContext());
		}
		return apiService;
	}

	public void setApiService(APIService apiService) {
		this.apiService = apiService;
	}

	public StoreService getStoreService() {
		if (storeService == null) {
			storeService = new StoreService<>(getContext());
		}
		return storeService;
	}

	public void setStoreService(StoreService storeService) {
		this.storeService = storeService;
	}

	public ThemeService getThemeService() {
		if (themeService == null) {
			themeService = new ThemeService(getContext());
		}
		return themeService;
	}

	public void setThemeService(ThemeService themeService) {
		this.themeService = themeService;
	}

	public SoundService getSoundService() {
		if (soundService == null) {
			soundService = new SoundService(getContext());
		}
		return soundService;
	}

	public void setSoundService(SoundService soundService) {
		this.soundService = soundService;
	}
}
