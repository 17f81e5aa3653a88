/*
 * Checks the launch path that AppStart.runLoading drives. The intent it returns must open
 * MainActivity, and every riddle that MainActivity keeps in its static data list must show on
 * screen. One test starts with no data file and expects it to be copied in. Another starts with
 * the asset already copied and expects the file to be kept. The last recreates the main screen.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.pririnex.client.zidian.miyu.meizu.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pririnex.entity.miyu.谜语词条;

/** The launcher installs the riddle data and opens the main screen with the riddles it picked. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	Application app = RuntimeEnvironment.getApplication();

	/**
	 * Runs AppStart.reset before each test; the first test relies on no data file existing when it
	 * starts.
	 */
	@Before
	public void newProcess() throws Exception {
		AppStart.reset();
	}

	/**
	 * The database file is named data.<db_version>.db in the app's files directory, and the asset
	 * copied by the second test has the same name.
	 */
	File dataFile() {
		return app.getFileStreamPath("data." + app.getString(R.string.db_version) + ".db");
	}

	void assertShowsPickedRiddles(Intent intent) {
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		MainActivity main = AppStart.main(intent);
		List<谜语词条> picked = MainActivity.data;
		assertFalse(picked.isEmpty());
		List<String> texts = AppStart.texts(main.getWindow().getDecorView());
		for (谜语词条 riddle : picked) {
			assertTrue(riddle.get谜面(), texts.contains(riddle.get谜面()));
		}
	}

	@Test
	public void firstStartCopiesTheDataAndShowsRiddlesFromIt() throws Exception {
		assertFalse(dataFile().exists());
		Intent intent = AppStart.runLoading();
		assertTrue(dataFile().exists());
		assertShowsPickedRiddles(intent);
	}

	@Test
	public void startWithTheDataAlreadyInstalledKeepsItAndReachesTheSameScreen() throws Exception {
		InputStream in = app.getAssets().open(dataFile().getName());
		FileOutputStream out = new FileOutputStream(dataFile());
		byte[] buf = new byte[8192];
		for (int n = in.read(buf); n != -1; n = in.read(buf))
			out.write(buf, 0, n);
		out.close();
		in.close();
		// A fixed modification time is set, so an unchanged time after loading shows the installed
		// file was not written again.
		dataFile().setLastModified(1000000000000L);

		Intent intent = AppStart.runLoading();
		assertEquals(1000000000000L, dataFile().lastModified());
		assertShowsPickedRiddles(intent);
	}

	@Test
	public void theMainScreenIsBuiltAgainWhenTheSystemRecreatesIt() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, AppStart.runLoading()).setup();
		UserActions.idle(500);
		// recreate destroys and rebuilds the activity as the system would; the first picked riddle
		// must still show in the rebuilt screen.
		main.recreate();
		UserActions.idle(500);
		List<String> texts = AppStart.texts(main.get().getWindow().getDecorView());
		assertTrue(texts.contains(MainActivity.data.get(0).get谜面()));
	}
}
