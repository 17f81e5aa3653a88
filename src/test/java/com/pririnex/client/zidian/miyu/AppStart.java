package com.pririnex.client.zidian.miyu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririnex.client.service.DataService;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.miyu.lib.LoadingActivity;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.zidian.AppConfig;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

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
		Field f = ProductManager.class.getDeclaredField("service");
		f.setAccessible(true);
		f.set(null, null);
	}

	/** The intent LoadingActivity starts once the data is ready (null if none within 30 s). */
	public static Intent runLoading() throws InterruptedException {
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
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
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return main;
	}

	public static MainActivity start() throws InterruptedException {
		return main(runLoading());
	}

	/** The texts of the visible text views under view, in layout order. */
	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		if (!view.isShown())
			return out;
		if (view instanceof TextView) {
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
}
