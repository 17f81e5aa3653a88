/*
 * Drives the product list under Robolectric. A product server from AppStart is started, the
 * loading step runs, and ActivityTemplate hosts ProductListFragment, named by class in the
 * fragment extra. The test waits for the server's products to appear as view texts. It then opens
 * two product pages through localFile and compares the files they report.
 */
package com.pririnex.client.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pririnex.client.product.fragments.ProductInfoFragment;
import com.pririnex.client.product.fragments.ProductListFragment;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.miyu.AppStart;
import com.pririnex.client.zidian.miyu.UserActions;
import com.pririnex.server.UpdateServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product list asks the product server (the product_service setting) and shows its products. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

	@Test
	public void productListShowsTheProductsTheServerSends() throws Exception {
		AppStart.reset();
		UpdateServer server = AppStart.server(1);
		// The server is stopped in the finally block, so a failing assertion still stops it before
		// later tests run.
		try {
			AppStart.runLoading();
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTemplate.class)
					.putExtra("fragment", ProductListFragment.class.getName());
			ActivityTemplate activity = Robolectric.buildActivity(ActivityTemplate.class, intent).setup().get();
			// The lambda returns null until the first product's name is on screen; the assertion
			// below treats a null result from until as the list never filling.
			List<String> texts = AppStart.until(() -> {
				List<String> shown = AppStart.texts(activity.getWindow().getDecorView());
				return shown.contains("字谜词库") ? shown : null;
			});
			assertTrue(texts != null);
			assertTrue(texts.contains("成语谜词库"));
			assertTrue(texts.contains("儿童谜语"));
			assertTrue(texts.contains("成语谜语，按周订阅"));

			// Each product's page downloads into a file of its own.
			String first = localFile(activity, "字谜词库");
			assertFalse(first.equals(localFile(activity, "儿童谜语")));
		} finally {
			server.stop();
		}
	}

	/**
	 * Opens one product's page by tapping its name, finds the page under the tag dfww, closes it
	 * and returns the local file it reports; the idles let the tap and the dismissal finish before
	 * the next step.
	 */
	String localFile(ActivityTemplate activity, String product) throws Exception {
		UserActions.tap(activity.getWindow().getDecorView(), product);
		UserActions.idle(100);
		ProductInfoFragment page = (ProductInfoFragment) activity.getSupportFragmentManager().findFragmentByTag("dfww");
		page.dismiss();
		UserActions.idle(100);
		return page.getLocalFile();
	}
}
