/*
 * Drives the word library list in a Robolectric app. Tapping the download button of a stored
 * library with a download address should queue one request with the system DownloadManager. The
 * completion broadcast that follows should start the activation panel, and that panel should show
 * the library's description.
 */
package com.pririnex.client.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.pririnex.client.fragments.DictionaryFragment;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.lib.DialogTemplate;
import com.pririnex.client.zidian.miyu.AppStart;
import com.pririnex.tools.ext.ExtWordBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A word library not yet downloaded goes to the system downloader; its completion broadcast
 * opens the word library panel to activate it.
 */
@RunWith(RobolectricTestRunner.class)
public class WordLibraryDownloadTest {

	@Test
	public void downloadGoesToTheSystemDownloaderAndItsCompletionOpensTheActivation() throws Exception {
		AppStart.reset();
		AppStart.runLoading();
		Application app = RuntimeEnvironment.getApplication();
		ExtWordBank dict = new ExtWordBank();
		dict.set描述("字谜词库");
		dict.set下载地址("http://127.0.0.1:8080/files/zimi.db");
		// The library is saved through the product manager before the screen is built, so the list
		// can show it.
		ProductManager.getService(app).save业务数据(dict);

		Intent intent = new Intent(app, ActivityTemplate.class).putExtra("fragment", DictionaryFragment.class.getName());
		ActivityTemplate activity = Robolectric.buildActivity(ActivityTemplate.class, intent).setup().get();
		// The button is found by its label. If no button has that label, the helper returns null
		// and the click fails the test.
		WordLibraryPurchaseTest.button(activity.getWindow().getDecorView(), "下载").performClick();
		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		// The shadow DownloadManager counts the queued requests: exactly one is expected.
		assertEquals(1, shadowOf(dm).getRequestCount());
		Cursor c = dm.query(new DownloadManager.Query());
		assertTrue(c.moveToFirst());
		// The queued request's URI must be the library's own download address.
		assertEquals(dict.get下载地址(), c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));

		// The broadcast carries no download id. The main looper must then be idled so that the
		// receiver runs before the started activity is read.
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(DialogTemplate.class.getName(), next.getComponent().getClassName());
		// The panel is started as a DialogTemplate with the title 激活词库.
		assertEquals("激活词库", next.getStringExtra("title"));
		DialogTemplate panel = Robolectric.buildActivity(DialogTemplate.class, next).setup().get();
		// AppStart.texts collects the panel's texts, and they must include the library's
		// description.
		assertTrue(AppStart.texts(panel.getWindow().getDecorView()).contains("字谜词库"));
	}
}
