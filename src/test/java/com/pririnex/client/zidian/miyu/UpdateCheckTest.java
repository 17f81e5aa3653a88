/*
 * Runs LoadingActivity against a local UpdateServer from AppStart.server and watches the
 * activities it starts. With version 2 served, the updater must be offered and show both versions.
 * Its button must then lead to an install intent for a file whose bytes equal the served package.
 * With version 1 served, the check must log under its tag and no updater may start. The @Before
 * method resets the app and the @After method stops server, so every test must assign server.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pririnex.client.activitys.UpdaterActivity;
import com.pririnex.client.zidian.miyu.lib.LoadingActivity;
import com.pririnex.client.zidian.miyu.meizu.R;
import com.pririnex.server.UpdateServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start checks for a higher version; the update screen shows it and downloads the file. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
	Application app = RuntimeEnvironment.getApplication();
	UpdateServer server;

	@Before
	public void newProcess() throws Exception {
		AppStart.reset();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** The next started activity of that class or action, others passed over. */
	Intent started(String classOrAction) {
		// Reads the queue of started intents in order; each non-matching intent is taken off and
		// dropped, so a later call cannot see it. A match is on the action or on the component's
		// class name.
		for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
			if (classOrAction.equals(i.getAction())
					|| i.getComponent() != null && classOrAction.equals(i.getComponent().getClassName()))
				return i;
		}
		// Null when nothing matching was started yet, which lets this lookup serve as the
		// condition passed to AppStart.until.
		return null;
	}

	@Test
	public void aHigherVersionIsShownAndUpdateDownloadsIt() throws Exception {
		server = AppStart.server(2);
		Robolectric.buildActivity(LoadingActivity.class).setup();
		Intent offer = AppStart.until(() -> started(UpdaterActivity.class.getName()));
		// The updater is built from the offered intent itself, so it shows what the check put into
		// it.
		UpdaterActivity updater = Robolectric.buildActivity(UpdaterActivity.class, offer).setup().get();
		assertEquals("版本 2", updater.getTitle().toString());
		assertEquals("版本 2 已经发布，您的是版本 1",
				((TextView) updater.findViewById(R.id.textView2)).getText().toString());

		updater.findViewById(R.id.button1).performClick();
		Intent install = AppStart.until(() -> started(Intent.ACTION_VIEW));
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The download stays in the app's own storage, where no other app can replace it.
		assertEquals(new File(app.getFilesDir(), "temp.apk").getPath(), install.getData().getPath());
		// Byte-for-byte equal to what the server holds under the package name plus .apk, e.g. a
		// package name p gives p.apk.
		assertArrayEquals(server.apk(app.getPackageName() + ".apk"),
				Files.readAllBytes(new File(install.getData().getPath()).toPath()));
	}

	@Test
	public void noHigherVersionShowsNothing() throws Exception {
		server = AppStart.server(1);
		Robolectric.buildActivity(LoadingActivity.class).setup();
		// The lambda gives null until the updater tag has a log entry, so the wait ends once the
		// check has run. The assertion below therefore cannot pass just because the check was
		// still in progress.
		assertNotNull(AppStart.until(() -> ShadowLog.getLogsForTag("updater").isEmpty() ? null : true));
		assertNull(started(UpdaterActivity.class.getName()));
	}
}
