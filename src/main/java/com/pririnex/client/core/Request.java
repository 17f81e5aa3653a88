/*
 * Performs one HTTP request per doRequest call and hands the response text to overridable hooks:
 * onLoading first, then onBack with the body and onLoaded, or onIOException or onNoNet on failure.
 * Subclasses customise it by overriding doMethod, onHeader and the callbacks. The request runs on
 * a new thread unless the instance thread flag or the static useThread switch is off, in which
 * case the hooks run on the caller's thread. The static netStatus is shared by every instance and
 * reflects the latest request.
 */
package com.pririnex.client.core;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Request {
	public static final int ONLY_CACEHE = 0;
	public static final int NO_CACEHE = 1;
	public static final int CACEHE = 2;
	public static final int LAST_CACEHE = 3;
	/**
	 * When true the body is always read through GZIPInputStream, whatever encoding the server
	 * actually used.
	 */
	boolean zip = true;
	/**
	 * Global switch: false forces every instance to run synchronously.
	 */
	public static boolean useThread = true;
	public static boolean debug = false;

	public static int netType = -1;

	public static int NET_STATUS_WIFI = 1;
	public static int NET_STATUS_GPRS = 0;
	public static int NET_STATUS_NO_NET = -1;

	public static int netStatus = NET_STATUS_NO_NET;

	public void onNoNet() {
	}

	public void onIOException(Exception exp) {
		exp.printStackTrace();
	}

	public void onPropress(int prop, long max) {
	}

	public void onLoading() {
	}

	public void onLoaded() {
	}

	public void doRequest() {
		onLoading();
		// On this path all hooks after onLoading, including onBack, run on the new thread, not the
		// one that called doRequest.
		if (thread && useThread) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					String json;
					try {
						json = get(url, zip, encode);
						onBack(json);
						onLoaded();
						netStatus = 0;
					} catch (final Exception exp) {
						exp.printStackTrace();
						onIOException(exp);
						onLoaded();
						netStatus = NET_STATUS_NO_NET;

					}
				}
			}).start();
		} else {
			try {
				String json = get(url, zip, encode);
				onBack(json);
				onLoaded();
				netStatus = 0;
			} catch (final UnknownHostException exp) {
				System.out.println("no net");
				netStatus = NET_STATUS_NO_NET;
				onNoNet();
				exp.printStackTrace();
			} catch (final Exception exp) {
				onIOException(exp);
				onLoaded();
			}
		}
	}

	public void onBack(String backstr) {
	}

	public void onSendParams(HttpGet hp) {
	}

	/**
	 * Override point for the request object; get then adds headers to whatever this returns.
	 */
	public HttpUriRequest doMethod(String urlstr) {
		return new HttpGet(urlstr);
	}

	private String get(String urlstr, boolean zip, String encode) throws Exception {
		HttpClient httpClient = new DefaultHttpClient();
		HttpUriRequest httpget = doMethod(urlstr);
		httpget.setHeader("Accept-Encoding", "gzip,deflate,sdch");
		httpget.setHeader("Accept-Charset", "UTF-8;q=0.5");
		// Runs after the default headers, so a subclass can replace them.
		onHeader(httpget);
		HttpResponse response = httpClient.execute(httpget);
		int status = response.getStatusLine().getStatusCode();
		// Only 200 and 500 bodies are read; any other status yields null, which doRequest still
		// passes to onBack.
		if (status != 200 && status != 500) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		int contentLength = (int) response.getEntity().getContentLength();
		if (zip) {
			GZIPInputStream inZip = new GZIPInputStream(response.getEntity().getContent());
			// Decoded with the platform default charset rather than the encode field; readLine
			// drops line endings and each line is rejoined with a newline, so a non-empty result
			// always ends in one.
			BufferedReader buffer = new BufferedReader(new InputStreamReader(inZip));
			StringBuilder b = new StringBuilder();
			for (String s = buffer.readLine(); s != null; s = buffer.readLine()) {
				b.append(s).append("\n");
			}
			if (debug)
				System.out.println(b.toString());
			return b.toString();
		}
		// Without zip, EntityUtils decodes using encode, which defaults to UTF-8.
		return EntityUtils.toString(response.getEntity(), encode);
	}

	public void onHeader(HttpUriRequest httpget) {
	}

	String url;
	String encode = "UTF-8";
	boolean thread = true;

	public Request(String url, boolean zip) {
		super();
		this.url = url;
		this.zip = zip;
	}

	public Request(String url) {
		super();
		this.url = url;

	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isZip() {
		return zip;
	}

	public void setZip(boolean zip) {
		this.zip = zip;
	}

	public String getEncode() {
		return encode;
	}

	public void setEncode(String encode) {
		this.encode = encode;
	}

	public boolean isThread() {
		return thread;
	}

	public void setThread(boolean thread) {
		this.thread = thread;
	}

}
