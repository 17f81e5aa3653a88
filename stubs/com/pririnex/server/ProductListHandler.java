// Stand-in for the app's product server (the product list of ProductListFragment,
// GET <product_service><package>.php), which cannot be had: a handler for a local HTTP server
// (com.sun.net.httpserver) answering from its own small product list. The local replacement server
// registers it under /services/products/. The app reads every reply through GZIPInputStream, so the
// body is sent gzip-compressed.
package com.pririnex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListHandler implements HttpHandler {
	/** The riddle app's package; other packages have no products. */
	static final String PACKAGE = "com.pririnex.client.zidian.miyu.meizu";

	/** id, title, text, params, price in cents, days. */
	static final Object[][] PRODUCTS = {
			{ "ciku.zimi", "字谜词库", "更多字谜，按周订阅", "字谜 300 条", 300, 7 },
			{ "ciku.chengyu", "成语谜词库", "成语谜语，按周订阅", "成语谜 200 条", 200, 7 },
			{ "ciku.ertong", "儿童谜语", "适合孩子的谜语，免费", "儿童谜 100 条", 0, 0 } };

	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (!"GET".equals(exchange.getRequestMethod()) || !name.endsWith(".php")) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		String pkg = name.substring(0, name.length() - ".php".length());
		byte[] body;
		try {
			body = gzip(reply(pkg).toString());
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** {"product":[{"id","title","text","params","price","time"}, ...]} for this package. */
	static JSONObject reply(String pkg) throws JSONException {
		JSONArray list = new JSONArray();
		if (PACKAGE.equals(pkg)) {
			for (Object[] p : PRODUCTS) {
				JSONObject o = new JSONObject();
				o.put("id", p[0]);
				o.put("title", p[1]);
				o.put("text", p[2]);
				o.put("params", p[3]);
				o.put("price", p[4]);
				o.put("time", p[5]);
				list.put(o);
			}
		}
		return new JSONObject().put("product", list);
	}

	static byte[] gzip(String text) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		GZIPOutputStream zip = new GZIPOutputStream(bytes);
		zip.write(text.getBytes("UTF-8"));
		zip.close();
		return bytes.toByteArray();
	}
}
