package com.pririnex.client.product;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pririnex.api.R;
import com.pririnex.client.product.fragments.ProductListFragment;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.miyu.AppStart;
import com.pririnex.server.ProductListHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J24: the product list asks the product server (the product_service setting) and shows its products. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

	@Test
	public void productListShowsTheProductsTheServerSends() throws Exception {
		AppStart.reset();
		AppStart.runLoading();
		URL service = new URL(RuntimeEnvironment.getApplication().getString(R.string.product_service));
		HttpServer server = HttpServer.create(new InetSocketAddress(service.getHost(), service.getPort()), 0);
		server.createContext(service.getPath(), new ProductListHandler());
		server.start();
		try {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTemplate.class)
					.putExtra("fragment", ProductListFragment.class.getName());
			ActivityTemplate activity = Robolectric.buildActivity(ActivityTemplate.class, intent).setup().get();
			List<String> texts = null;
			for (int i = 0; i < 100 && (texts == null || !texts.contains("字谜词库")); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				texts = AppStart.texts(activity.getWindow().getDecorView());
			}
			assertTrue(texts.toString(), texts.contains("字谜词库"));
			assertTrue(texts.contains("成语谜词库"));
			assertTrue(texts.contains("儿童谜语"));
			assertTrue(texts.contains("成语谜语，按周订阅"));
		} finally {
			server.stop(0);
		}
	}
}
