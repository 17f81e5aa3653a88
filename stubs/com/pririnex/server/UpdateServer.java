/*
 * Stand-in for the app's own servers, which are not here: a small local HTTP server (the JDK's
 * com.sun.net.httpserver) on 127.0.0.1 that answers the update check (E1), the update service's
 * device login (E2) and the APK download the update check points at. The app reaches it through its
 * settings R.string.update_check and R.string.update_service. Every reply is computed from the
 * server's own small data: the version number it is given, the tokens it issues and the chat
 * messages it was sent.
 *   GET /p/apps.update.php?package=..&code=..  gzip body {"version","title","memo","url"}
 *   GET /user/app/login?userId=..              plain body {"tokenId"}
 *   GET /apk/<package>.apk                     the APK file
 *   GET /services/messages/<package>.php?action=sendToTag|last&tag=..[&message=..]
 *                                              gzip body {"data":[{"message"}]}, the tag's messages
 *                                              newest first (the chat, setting R.string.message_service)
 *   GET /services/products/<package>.php       gzip body {"product":[..]} (ProductListHandler)
 */
package com.pririnex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateServer {

	public static final String UPDATE_CHECK = "/p/apps.update.php";
	public static final String MESSAGES = "/services/messages/";

	HttpServer server;
	int version;
	Map<String, String> tokens = new HashMap<String, String>();
	Map<String, List<String>> messages = new HashMap<String, List<String>>();

	/** Starts on a free port of 127.0.0.1, offering version as the latest version of every app. */
	public UpdateServer(int version) throws IOException {
		this.version = version;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(UPDATE_CHECK, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = query(exchange);
				JSONObject reply = new JSONObject();
				try {
					reply.put("version", UpdateServer.this.version);
					reply.put("title", "版本 " + UpdateServer.this.version);
					reply.put("memo", "版本 " + UpdateServer.this.version + " 已经发布，您的是版本 " + query.get("code"));
					reply.put("url", getBase() + "/apk/" + query.get("package") + ".apk");
				} catch (Exception e) {
					throw new IOException(e);
				}
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				GZIPOutputStream zip = new GZIPOutputStream(body);
				zip.write(reply.toString().getBytes("UTF-8"));
				zip.close();
				exchange.getResponseHeaders().set("Content-Encoding", "gzip");
				send(exchange, body.toByteArray());
			}
		});
		server.createContext("/user/app/login", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String userId = query(exchange).get("userId");
				send(exchange, ("{\"tokenId\":\"" + issue(userId) + "\"}").getBytes("UTF-8"));
			}
		});
		server.createContext("/apk/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				send(exchange, apk(exchange.getRequestURI().getPath().substring(5)));
			}
		});
		server.createContext(MESSAGES, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = query(exchange);
				JSONArray data = new JSONArray();
				try {
					for (String message : post(query.get("tag"),
							"sendToTag".equals(query.get("action")) ? query.get("message") : null)) {
						data.put(new JSONObject().put("message", message));
					}
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					GZIPOutputStream zip = new GZIPOutputStream(body);
					zip.write(new JSONObject().put("data", data).toString().getBytes("UTF-8"));
					zip.close();
					send(exchange, body.toByteArray());
				} catch (JSONException e) {
					throw new IOException(e);
				}
			}
		});
		server.createContext("/services/products/", new ProductListHandler());
		server.start();
	}

	/** The address of the server, as http://127.0.0.1:port. */
	public String getBase() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** The token issued to the user at login (null if the user never logged in). */
	public synchronized String tokenOf(String userId) {
		return tokens.get(userId);
	}

	/** One token per user, made at the user's first login. */
	synchronized String issue(String userId) {
		if (!tokens.containsKey(userId)) {
			tokens.put(userId, UUID.randomUUID().toString().replace("-", ""));
		}
		return tokens.get(userId);
	}

	/** Keeps message (if any) as the tag's newest; answers the tag's last 20 messages, newest first. */
	public synchronized List<String> post(String tag, String message) {
		if (!messages.containsKey(tag)) {
			messages.put(tag, new ArrayList<String>());
		}
		List<String> list = messages.get(tag);
		if (message != null) {
			list.add(0, message);
		}
		return new ArrayList<String>(list.subList(0, Math.min(20, list.size())));
	}

	/** The file served as name (its bytes name it and the version offered). */
	public byte[] apk(String name) throws IOException {
		return (name + " " + version + "\n").getBytes("UTF-8");
	}

	public void stop() {
		server.stop(0);
	}

	static Map<String, String> query(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return query;
	}

	static void send(HttpExchange exchange, byte[] body) throws IOException {
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
