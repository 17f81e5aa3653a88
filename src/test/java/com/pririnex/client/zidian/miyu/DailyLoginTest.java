package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;

import com.pririnex.client.services.ProductManager;
import com.pririnex.config.entity.DailyLogin;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J5: every start keeps the daily-login record in the product database, one record for the app. */
@RunWith(RobolectricTestRunner.class)
public class DailyLoginTest {

	@Test
	public void eachStartUpdatesTheOneDailyLoginRecord() throws Exception {
		AppStart.reset();
		AppStart.runLoading();
		AppStart.reset();
		AppStart.runLoading();
		AppStart.reset();
		List<DailyLogin> records = ProductManager.getService(RuntimeEnvironment.getApplication())
				.getProductDB().query(DailyLogin.class);
		assertEquals(1, records.size());
		assertEquals("DailyLogin", records.get(0).get名称());
	}
}
