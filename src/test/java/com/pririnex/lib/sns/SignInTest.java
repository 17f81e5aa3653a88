/*
 * Opens UserLoginActivity after a reset and taps both entries of its sign-in grid. The test
 * expects a cancel logged under UiError, no loading overlay left, and no SocialAccount stored in
 * the product database.
 */
package com.pririnex.lib.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;

import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.miyu.AppStart;
import com.pririnex.lib.sns.activity.UserLoginActivity;
import com.pririnex.lib.sns.entity.SocialAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Signing in on the login screen; the sign-in services answer cancelled and the loading closes. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

	@Test
	public void signInEndsCancelledWithNoAccount() throws Exception {
		AppStart.reset();
		UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
		// The service grid is the first child of the panel view held in R.id.fragment.
		ViewGroup panel = (ViewGroup) ((ViewGroup) login.findViewById(R.id.fragment)).getChildAt(0);
		GridView grid = (GridView) panel.getChildAt(0);
		// Exactly two sign-in services are listed.
		assertEquals(2, grid.getChildCount());

		// Both services are tapped before the looper runs, so both callbacks come in the idle
		// below.
		grid.performItemClick(grid.getChildAt(0), 0, 0); // 腾讯QQ
		grid.performItemClick(grid.getChildAt(1), 1, 1); // 腾讯微博
		shadowOf(Looper.getMainLooper()).idle();

		// At least one UiError log entry must have the message cancel.
		assertTrue(ShadowLog.getLogsForTag("UiError").stream().anyMatch(l -> "cancel".equals(l.msg)));
		// A cancelled sign-in still calls back, which closes the loading overlay.
		assertNull(login.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
		// A cancelled sign-in stores no social account.
		assertTrue(ProductManager.getService(login).getProductDB().query(SocialAccount.class).isEmpty());
	}
}
