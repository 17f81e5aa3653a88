package com.pririnex.client.zidian.miyu;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririnex.client.service.DataService;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.miyu.lib.LoadingActivity;
import com.pririnex.client.zidian.miyu.meizu.R;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.server.UpdateServer;
import com.pririnex.zidian.AppConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Starts the app as the launcher does: LoadingActivity runs until it starts the main screen,
 * which is then built from that intent.
 */
public class AppStart {

	/** Forgets the app's static services and open databases, as a new process would. */
	public static void reset() throws Exception {
		DataService.setDataDB(null);
		DataService.setConfigDB(null);
		AppService.setService(null);
		AppConfig.setConfig(null);
		// The cached ProductManager is cleared through its private static field, so getService
		// builds a new one.
		Field f = ProductManager.class.getDeclaredField("service");
		f.setAccessible(true);
		f.set(null, null);
		// Drops addresses a previous test set, so the built values apply unless server() is called
		// again.
		Settings.values.clear();
		// The app's server settings point at a port nothing listens on, whatever the machine runs.
		server(1).stop();
	}

	/** The intent LoadingActivity starts once the data is ready (null if none within 30 s). */
	public static Intent runLoading() throws InterruptedException {
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		// 300 rounds of 10 ms sleep plus 100 ms of looper time: about 3 s of wall clock but 30 s
		// on the looper's clock.
		for (int i = 0; i < 300; i++) {
			Intent next = shadowOf(loading).getNextStartedActivity();
			if (next != null)
				return next;
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		return null;
	}

	/** The main screen built from the intent LoadingActivity started, once its menus are up. */
	public static MainActivity main(Intent intent) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// Runs 500 ms of the main screen's posted work, such as setting up its menus.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return main;
	}

	/**
	 * Starts the app and returns the main screen built from the intent that loading started.
	 */
	public static MainActivity start() throws InterruptedException {
		return main(runLoading());
	}

	/** The texts of the visible text views under view, in layout order. */
	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		// Hidden views and everything under them add nothing.
		if (!view.isShown())
			return out;
		if (view instanceof TextView) {
			// Texts are trimmed, and texts that are only whitespace are left out.
			String text = ((TextView) view).getText().toString().trim();
			if (text.length() > 0)
				out.add(text);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				out.addAll(texts(group.getChildAt(i)));
		}
		return out;
	}

	/**
	 * Starts the local replacement of the app's servers offering version and points the app's
	 * server settings at it.
	 */
	public static UpdateServer server(int version) throws IOException {
		UpdateServer server = new UpdateServer(version);
		// Each setting is the server's base URL plus a path. The Settings shadow returns these in
		// place of the built strings.
		Settings.values.put(R.string.update_service, server.getBase());
		Settings.values.put(R.string.update_check, server.getBase() + UpdateServer.UPDATE_CHECK);
		Settings.values.put(R.string.product_service, server.getBase() + "/services/products/");
		Settings.values.put(R.string.message_service, server.getBase() + UpdateServer.MESSAGES);
		return server;
	}

	/** The first non-null answer of what while the main looper runs on (null after 30 s). */
	public static <T> T until(Callable<T> what) throws Exception {
		// Same timing as runLoading: about 3 s of wall clock, 30 s of looper time.
		for (int i = 0; i < 300; i++) {
			T value = what.call();
			if (value != null)
				return value;
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		return null;
	}

	/** String resources with the values server() set for them, the others as built. */
	@Implements(Resources.class)
	public static class Settings extends ShadowResources {
		static Map<Integer, String> values = new HashMap<Integer, String>();
		@RealObject
		Resources real;

		@Implementation
		protected CharSequence getText(int id) {
			String value = values.get(id);
			// Ids not in values go to the real getText through @Direct, so the shadow does not
			// call itself.
			return value != null ? value : reflector(Built.class, real).getText(id);
		}

		@ForType(Resources.class)
		interface Built {
			@Direct
			CharSequence getText(int id);
		}
	}
}
