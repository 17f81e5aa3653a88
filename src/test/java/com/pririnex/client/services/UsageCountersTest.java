/*
 * Calls AppStart.reset and runLoading twice in one test, as two app starts on the same day. It
 * then reads the single daily-login record back through the product manager.
 */
package com.pririnex.client.services;

import static org.junit.Assert.assertEquals;

import com.pririnex.client.zidian.miyu.AppStart;
import com.pririnex.config.entity.DailyLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every start grows the app's one daily-login record as UsageRecord.成长 says: one use day, today's repeats. */
@RunWith(RobolectricTestRunner.class)
public class UsageCountersTest {

	@Test
	public void twoStartsOnOneDayCountTwiceOnOneUseDay() throws Exception {
		AppStart.reset();
		AppStart.runLoading();
		AppStart.reset();
		AppStart.runLoading();
		ProductManager products = ProductManager.getService(RuntimeEnvironment.getApplication());
		// Both starts must update one record rather than add a second.
		assertEquals(1, products.getProductDB().query(DailyLogin.class).size());
		DailyLogin login = products.get业务数据(DailyLogin.class);
		assertEquals(2, login.get累计次数());
		assertEquals(2, login.get得分());
		// Both starts fall on one day, so use days stay at 1 and consecutive days stay at 0, while
		// the total count and the score each reach 2.
		assertEquals(1, login.get使用天数());
		assertEquals(1, login.get今日次数());
		assertEquals(0, login.get连续天数());
	}
}
