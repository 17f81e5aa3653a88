/*
 * Manages the word banks: one basic bank and one current extension bank. Each is recorded in
 * ProductManager's product database and backed by its own db4o container, held in baseDB and
 * extDB. 初始化词库 picks the basic bank and the first usable extension bank, then reports an int
 * status through the callback. 启用词库 switches the current extension bank and goes through a payment
 * panel first when a paid bank has expired. 检查词库 disables expired paid banks, 关闭词库 disables every
 * enabled bank, and 释放数据库 closes both containers.
 */
package com.pririnex.client.zidian.services;

import android.content.Context;
import android.util.Log;

import com.db4o.ObjectContainer;
import com.db4o.query.Query;
import com.pririnex.client.core.Utils;
import com.pririnex.client.pay.FenteNixConfig;
import com.pririnex.client.product.fragments.ProductPurchaseFragment;
import com.pririnex.client.service.DBHelper;
import com.pririnex.client.service.DataService;
import com.pririnex.client.service.Service;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.services.SystemDownloader;
import com.pririnex.client.services.PaymentService;
import com.pririnex.entity.OrderInfo;
import com.pririnex.tools.ext.BasicWordBank;
import com.pririnex.tools.ext.ExtWordBank;
import com.tencent.android.tpush.XGPushManager;

import java.util.List;

/**
 * 词库管理。
 *
 */
public class WordLibraryService extends Service {

	BasicWordBank 基础词库;
	ExtWordBank 扩展词库;

	ObjectContainer baseDB;
	ObjectContainer extDB;

	/**
	 * Status codes passed to the 初始化词库 callback.
	 */
	public static final int 基础词库未初始化 = -1;
	public static final int 扩展词库未初始化 = -2;
	public static final int 词库初始化完毕 = 1;
	public static final int 词库已过期 = 0;

	
	public WordLibraryService(Context context) {
		super(context);
	}

	public void 初始化词库(final com.pririnex.client.service.Callback<Integer> cb) {

		final ProductManager pm = ProductManager
				.getService(getContext());
		// Without a basic bank, nothing else is opened and the callback gets 基础词库未初始化.
		BasicWordBank base = new DBHelper<BasicWordBank>(pm.getProductDB()) {
		}.findOne();
		if (base == null) {
			cb.back(基础词库未初始化);
		} else {
			基础词库 = base;
			setBaseDB(pm.get产品服务().验证数据库(基础词库));
			// Only extension banks with status 1 are candidates.
			List<ExtWordBank> ext = new DBHelper<ExtWordBank>(
					pm.getProductDB()) {
				@Override
				public void query(Query query) {
					query.descend("status").constrain(1);
				}
			}.find();
			if (ext.size() == 0) {
				cb.back(扩展词库未初始化);
			} else {
				for (ExtWordBank dict : ext) {
					// A paid bank is skipped when its end time has passed or it is disabled, while
					// free banks (价格 0) are always tried. The first bank whose 验证数据库 result is
					// non-null ends the search with 词库初始化完毕; if none succeeds, the callback gets
					// 扩展词库未初始化.
					if (dict.get价格() != 0
							&& (dict.get结束时间() <= Utils.time() || !dict.is启用())) {
						continue;
					} else {
						Log.i("getExtDB", dict.toString());
						//注意：在这里增长数据库。
						dict.成长();
						pm.getProductDB().store(dict);
						扩展词库 = dict;
						ObjectContainer oc = pm.get产品服务()
								.验证数据库(dict);
						if (oc != null) {
							setExtDB(oc);
							cb.back(词库初始化完毕);
							return;
						}
					}

				}
				cb.back(扩展词库未初始化);
			}
		}
	}

	public void 检查词库() {
		
		ProductManager pm = ProductManager
				.getService(getContext());
		List<ExtWordBank> ext = new DBHelper<ExtWordBank>(pm.getProductDB()) {
			@Override
			public void query(Query query) {
			}
		}.find();
		for (ExtWordBank dict : ext) {
			// The comparison is strict, so a bank whose end time equals the current time stays
			// enabled here, though 初始化词库 skips it. Each disabled bank is committed at once.
			if (dict.is启用() && dict.get价格() > 0
					&& dict.get结束时间() < Utils.time()) {
				dict.set启用(false);
				pm.getProductDB().store(dict);
				pm.getProductDB().commit();
				Log.i("dict", "已关闭");
			}
		}
	}

	public void 释放数据库() {
		// Each container is closed only if it is set and still open, so a repeated call closes
		// nothing further.
		if (baseDB != null && !baseDB.ext().isClosed()) {
			baseDB.close();
		}
		if (extDB != null && !extDB.ext().isClosed()) {
			extDB.close();
		}
	}

	/**
	 * 关闭扩展词库。
	 */
	public void 关闭词库() {
		ProductManager pm = ProductManager
				.getService(getContext());
		// The enabled banks come from the shared AppService instance. Each one is disabled with 状态
		// 0, and all changes are committed together at the end.
		WordLibraryService as = AppService.getService(getContext())
				.get词库服务();
		List<ExtWordBank> dicts = as
				.get扩展词库(ExtWordBank.class);
		for (ExtWordBank dict : dicts) {
			dict.set启用(false);
			dict.set状态(0);
			pm.getProductDB().store(dict);
		}
		pm.getProductDB().commit();
	}

	/**
	 * 获取当前使用的真正词库。
	 * 
	 * @return
	 */
	public ObjectContainer 获取当前词库() {
		ProductManager pm = ProductManager
				.getService(getContext());
		pm.getProductDB();
		return DataService.getDataDB();
	}

	/**
	 * 取得扩展词库列表
	 * 
	 * @return
	 */
	public List<ExtWordBank> get扩展词库(Class cls) {
		ProductManager pm = ProductManager
				.getService(getContext());
		Query q = pm.getProductDB().query();
		q.constrain(cls);
		q.descend("启用").constrain(true);
		return q.execute();
	}

	/**
	 * 激活扩展词库，并调用on激活词库事件。
	 * 
	 * @see WordLibraryService#on激活词库(ExtWordBank)
	 * @param config
	 * @param callback
	 */
	public void 启用词库(final ExtWordBank dict, FenteNixConfig config,
			final com.pririnex.client.service.Callback<ExtWordBank> callback) {

		final ProductManager am = ProductManager
				.getService(getContext());
		// A paid bank past its end time goes to payment; any other bank is enabled at once. On
		// success, the purchased quantity counts as weeks: a quantity of 2 gives 2 × 7 × 24 × 60 ×
		// 60 = 1209600, which is added to Utils.time() as the new end time. On failure, the
		// callback is not called.
		if (dict.get价格() > 0 && dict.get结束时间() < Utils.time()) {
			// 处理过期词库的续费。
			dict.set价格(1);
			am.getPayService().显示支付面板(dict,
					ProductManager.getFragmentManager(), config,
					new PaymentService.OnPayResult() {
						@Override
						public void onFail() {
						}

						@Override
						public void onSuccess(ProductPurchaseFragment panel,
								OrderInfo order) {
							final int l = order.get成交数量() * 7 * 24 * 60 * 60;
							// The other banks are closed before this one is enabled (as in the
							// free branch), then it gets its new end time and its database.
							关闭词库();
							// 为业务数据添加时间。
							dict.set结束时间(Utils.time() + l);
							dict.set启用(true);
							dict.set开始时间(Utils.time());
							dict.set计费天数(0);
							am.save业务数据(dict);
							XGPushManager.deleteTag(getContext(), "番茄_未付费");
							XGPushManager.setTag(getContext(), "番茄_周付费");
							am.get产品服务().启用数据库(dict);
							on激活词库(dict);
							callback.back(dict);
						}
					});
		} else {
			// Free banks and paid banks not yet expired are enabled without payment.
			关闭词库();
			dict.set启用(true);
			dict.set开始时间(Utils.time());
			dict.set计费天数(0);
			am.get产品服务().启用数据库(dict);
			am.save业务数据(dict);
			on激活词库(dict);
			callback.back(dict);
		}
	}

	/**
	 * Grows and stores the bank, then opens its container. 扩展词库 on the shared AppService instance
	 * changes either way, but when 验证数据库 returns null, the previous extDB stays open and in use.
	 */
	protected void on激活词库(ExtWordBank dict) {
		WordLibraryService servie = AppService
				.getService(getContext()).get词库服务();
		ProductManager pm = ProductManager
				.getService(getContext());
		// 必须先增长数据库
		dict.成长();
		pm.getProductDB().store(dict);
		
		ObjectContainer oc = pm.get产品服务().验证数据库(dict);
		servie.set扩展词库(dict);
		// 关闭之前打开的扩展词库数据库，换成新的。
		if (oc != null) {
			if (servie.getExtDB() != null) {
				servie.getExtDB().close();
			}
			servie.setExtDB(oc);
		}
	}

	public BasicWordBank get基础词库() {
		return 基础词库;
	}

	public void set基础词库(BasicWordBank 基础词库) {
		this.基础词库 = 基础词库;
	}

	public ExtWordBank get扩展词库() {
		return 扩展词库;
	}

	public void set扩展词库(ExtWordBank 扩展词库) {
		this.扩展词库 = 扩展词库;
	}

	public ObjectContainer getExtDB() {
		return extDB;
	}

	public void setExtDB(ObjectContainer extDB) {
		this.extDB = extDB;
	}

	public ObjectContainer getBaseDB() {
		return baseDB;
	}

	public void setBaseDB(ObjectContainer baseDB) {
		this.baseDB = baseDB;
	}

	SystemDownloader downloader;

	public SystemDownloader getDownloader() {
		// Created on first use and reused afterwards.
		if (downloader == null) {
			downloader = new SystemDownloader(getContext());
		}

		return downloader;
	}

}
