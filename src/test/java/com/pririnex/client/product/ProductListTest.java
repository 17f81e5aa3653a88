package com.pririnex.client.product;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pririnex.client.product.fragments.ProductListFragment;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.miyu.AppStart;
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
		// Stopped in finally so that a failed assertion does not leave the server running.
		UpdateServer server = AppStart.server(1);
		try {
			AppStart.runLoading();
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTemplate.class)
					.putExtra("fragment", ProductListFragment.class.getName());
			ActivityTemplate activity = Robolectric.buildActivity(ActivityTemplate.class, intent).setup().get();
			// Polls until 字谜词库 appears; returning null means the list is not ready yet.
			List<String> texts = AppStart.until(() -> {
				List<String> shown = AppStart.texts(activity.getWindow().getDecorView());
				return shown.contains("字谜词库") ? shown : null;
			});
			// null means 字谜词库 never appeared before the wait ended.
			assertTrue(texts != null);
			assertTrue(texts.contains("成语谜词库"));
			assertTrue(texts.contains("儿童谜语"));
			assertTrue(texts.contains("成语谜语，按周订阅"));
		} finally {
			server.stop();
		}
	}
}
