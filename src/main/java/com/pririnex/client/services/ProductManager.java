package com.pririnex.client.services;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.db4o.Db4oEmbedded;
import com.db4o.ObjectContainer;
import com.pririnex.entity.UsageRecord;
import com.pririnex.tools.ExtService;
import com.pririnex.tools.道具;

import java.io.File;
import java.util.List;

/**
 * 产品管理：产品数据库（业务数据、道具、扩展服务）、当前界面，以及支付与产品服务。
 */
public class ProductManager {
	/**
	 * A process-wide instance made by the first getService call. That call's context is reduced to
	 * its application context.
	 */
	static ProductManager service;
	static Activity activity;
	static FragmentManager fragmentManager;

	Context context;
	ObjectContainer productDB;
	PaymentService payService;
	产品服务 productService;

	public ProductManager(Context context) {
		// Keeping only the application context stops the long-lived instance from holding an
		// Activity.
		this.context = context.getApplicationContext();
	}

	public static ProductManager getService(Context context) {
		// Nothing guards this check, so two threads making their first call at once can each
		// create an instance.
		if (service == null)
			service = new ProductManager(context);
		return service;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static void setActivity(Activity activity) {
		ProductManager.activity = activity;
	}

	public static FragmentManager getFragmentManager() {
		return fragmentManager;
	}

	public static void setFragmentManager(FragmentManager fragmentManager) {
		ProductManager.fragmentManager = fragmentManager;
	}

	/**
	 * The product database, files/product.db, opened on first use.
	 */
	public ObjectContainer getProductDB() {
		if (productDB == null) {
			// Opened once and kept open for the life of the instance; nothing here closes it.
			productDB = Db4oEmbedded.openFile(Db4oEmbedded.newConfiguration(),
					context.getFileStreamPath("product.db").getAbsolutePath());
		}
		return productDB;
	}

	/**
	 * Folder for product files, ending with a separator.
	 */
	public String getProductDir() {
		File dir = new File(context.getFilesDir(), "product");
		dir.mkdirs();
		// For example, this gives ".../files/product/", so callers can append a file name
		// directly.
		return dir.getAbsolutePath() + "/";
	}

	public void addLog(String text) {
		Log.i("ProductManager", text);
	}

	@SuppressWarnings("unchecked")
	public List<ExtService> get扩展服务(Class<?> cls) {
		// The double cast skips generic checks. If cls is not an ExtService type, the failure
		// shows up only when an element is read.
		return (List<ExtService>) (List<?>) getProductDB().query(cls);
	}

	@SuppressWarnings("unchecked")
	public List<道具> get道具(Class<?> cls) {
		return (List<道具>) (List<?>) getProductDB().query(cls);
	}

	/**
	 * The stored record of this class; a new one (not yet stored) when there is none. The app keeps
	 * these records for itself, so a new one starts enabled and 成长 counts it.
	 */
	public <T extends UsageRecord> T get业务数据(Class<T> cls) {
		List<T> list = getProductDB().query(cls);
		// With several stored records, whichever the query returns first wins.
		if (list.size() > 0) {
			return list.get(0);
		}
		try {
			// The class needs an accessible no-argument constructor. Without one, this throws
			// RuntimeException.
			T data = cls.newInstance();
			data.set启用(true);
			data.on初始化();
			return data;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void save业务数据(UsageRecord data) {
		// In db4o, storing an object not yet known inserts it, while storing one read from this
		// container updates it. The commit makes either durable.
		getProductDB().store(data);
		getProductDB().commit();
	}

	/**
	 * Grows the record of this class by one use (UsageRecord.成长) and keeps it.
	 */
	public void 业务数据增长(Class<? extends UsageRecord> cls) {
		// For a class with no stored record, the first growth creates the record, grows it and
		// stores it.
		UsageRecord data = get业务数据(cls);
		data.成长();
		save业务数据(data);
	}

	public PaymentService getPayService() {
		if (payService == null)
			payService = new PaymentService(context);
		return payService;
	}

	public 产品服务 get产品服务() {
		if (productService == null)
			productService = new 产品服务(this);
		return productService;
	}
}
