/*
 * Starts each test with a paid library whose end time has passed. It taps the list's buy button
 * and then the panel's pay button, and checks the order in the config database and the library's
 * state. The payment manager's paid flag is static. It is set by reflection before a paid run and
 * cleared after every test, so the result of one test does not carry into the next.
 */
package com.pririnex.client.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fentenix.payflow.PayRequestManager;
import com.pririnex.api.R;
import com.pririnex.client.core.Utils;
import com.pririnex.client.fragments.DictionaryFragment;
import com.pririnex.client.product.fragments.ProductPurchaseFragment;
import com.pririnex.client.service.DataService;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.miyu.AppStart;
import com.pririnex.entity.OrderInfo;
import com.pririnex.tools.ExtService;
import com.pririnex.tools.OnlineResource;
import com.pririnex.tools.ext.ExtWordBank;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * An expired paid word library opens the purchase panel; it stays disabled until the
 * payment stand-in reports the payment paid, which stores the order and enables it for the weeks bought.
 */
@RunWith(RobolectricTestRunner.class)
public class WordLibraryPurchaseTest {
	/**
	 * One week counted in seconds. It is added straight to Utils.time() values, as in the paid
	 * test's end-time window.
	 */
	static final int WEEK = 7 * 24 * 60 * 60;
	ExtWordBank dict;

	@Before
	public void startWithAnExpiredWordLibrary() throws Exception {
		AppStart.reset();
		AppStart.runLoading();
		dict = new ExtWordBank();
		dict.set描述("字谜词库");
		dict.set价格(300);
		// The end time is 60 before now, so the library is already expired while still marked
		// downloaded and active. This is why the list is expected to offer the expired-purchase
		// button.
		dict.set结束时间(Utils.time() - 60);
		dict.set资源状态(OnlineResource.状态_已下载);
		dict.set状态(ExtService.状态_已激活);
		ProductManager.getService(RuntimeEnvironment.getApplication()).save业务数据(dict);
	}

	@After
	public void unpay() throws Exception {
		// The paid flag is static, so it is reset after each test.
		setPaid(false);
	}

	/** Only a test may tell the payment stand-in that the payment went through. */
	static void setPaid(boolean paid) throws Exception {
		// getDeclaredMethod and setAccessible reach setPaid even if it is not public, and invoke
		// with a null target calls it as a static method.
		Method m = PayRequestManager.class.getDeclaredMethod("setPaid", boolean.class);
		m.setAccessible(true);
		m.invoke(null, paid);
	}

	/** Opens the word library list, taps "expired, buy" and then the panel's pay button. */
	ProductPurchaseFragment buy() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTemplate.class)
				.putExtra("fragment", DictionaryFragment.class.getName());
		ActivityTemplate activity = Robolectric.buildActivity(ActivityTemplate.class, intent).setup().get();
		button(activity.getWindow().getDecorView(), "已过期，点击购买").performClick();
		// Idling lets the work posted by the click show the panel before it is looked up by its
		// tag.
		shadowOf(Looper.getMainLooper()).idle();
		ProductPurchaseFragment panel = (ProductPurchaseFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("支付面板");
		panel.getDialog().findViewById(R.id.buttonBuy).performClick();
		return panel;
	}

	/**
	 * Searches the view tree depth first and returns the first Button whose text equals the label,
	 * or null if none matches.
	 */
	static Button button(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString()))
			return (Button) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button b = button(((ViewGroup) view).getChildAt(i), text);
				if (b != null)
					return b;
			}
		return null;
	}

	static OrderInfo order() {
		// Exactly one order must exist, so zero orders or a duplicate order both fail the test.
		List<OrderInfo> orders = DataService.getConfigDB().query(OrderInfo.class);
		assertEquals(1, orders.size());
		return orders.get(0);
	}

	@Test
	public void unpaidPurchaseEndsCancelledAndTheLibraryStaysDisabled() throws Exception {
		buy();
		assertEquals(OrderInfo.订单状态_已提交, order().get状态());
		// the stand-in keeps answering "in progress" until the pay flow asks whether to wait on
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
		// Answering the latest alert with its neutral button ends the wait, after which the order
		// must be cancelled.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(OrderInfo.订单状态_已取消, order().get状态());
		// The in-memory library object must stay disabled, and its end time must still lie in the
		// past.
		assertFalse(dict.is启用());
		assertTrue(dict.get结束时间() < Utils.time());
	}

	@Test
	public void paidPurchaseStoresTheOrderAndEnablesTheLibraryForTheWeeksBought() throws Exception {
		// The flag is set before buying, so the payment is reported as paid from the start.
		setPaid(true);
		// The time is taken before buying, which bounds the new end time. For example, with before
		// = 1000 the end time must lie between 1000 + 604800 = 605800 and now + 604800.
		int before = Utils.time();
		ProductPurchaseFragment panel = buy();
		shadowOf(Looper.getMainLooper()).idle();

		OrderInfo order = order();
		assertEquals(OrderInfo.订单状态_已结算, order.get状态());
		assertEquals(1, order.get成交数量());
		// Once payment settles, the purchase panel is no longer attached.
		assertFalse(panel.isAdded());
		// The library is read back from the product database, so the enabled state and end time
		// checked are the stored ones.
		ExtWordBank stored = ProductManager.getService(RuntimeEnvironment.getApplication()).getProductDB()
				.query(ExtWordBank.class).get(0);
		assertTrue(stored.is启用());
		assertTrue(stored.get结束时间() >= before + WEEK && stored.get结束时间() <= Utils.time() + WEEK);
		assertEquals(1, stored.get累计次数());
	}
}
