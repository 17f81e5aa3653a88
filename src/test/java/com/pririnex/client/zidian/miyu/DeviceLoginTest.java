/*
 * Checks the device login that runs while LoadingActivity starts, through the "public_config"
 * shared preferences. With a local update server running, a token appears there and equals the one
 * the server issued for the stored uuid. With the server stopped, loading still hands over to
 * MainActivity and no token is stored. Each test resets the app's static state first; afterwards a
 * server is stopped only if the test kept one.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pririnex.server.UpdateServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start logs the device in to the update service and keeps the token it issued. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLoginTest {
	Application app = RuntimeEnvironment.getApplication();
	UpdateServer server;

	@Before
	public void newProcess() throws Exception {
		AppStart.reset();
	}

	@After
	public void stopServer() {
		// Null in the test that stops its server itself and keeps no reference to it.
		if (server != null)
			server.stop();
	}

	SharedPreferences publicConfig() {
		return app.getSharedPreferences("public_config", Context.MODE_PRIVATE);
	}

	@Test
	public void startLogsTheDeviceIn() throws Exception {
		server = AppStart.server(1);
		AppStart.runLoading();
		String tokenId = AppStart.until(() -> publicConfig().getString("tokenId", null));
		assertNotNull(tokenId);
		assertEquals(server.tokenOf(publicConfig().getString("uuid", null)), tokenId);
	}

	@Test
	public void withTheServerStoppedTheStartStillReachesTheMainScreen() throws Exception {
		AppStart.server(1).stop();
		Intent intent = AppStart.runLoading();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertNull(publicConfig().getString("tokenId", null));
	}
}
