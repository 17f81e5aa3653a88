/*
 * Opens a purchase panel for a product by subclassing ProductPurchaseFragment on the spot: name,
 * description and unit price come from the ExtService, payment settings from config. The panel's
 * success and failure hooks are forwarded to the caller's OnPayResult, success together with the
 * panel and its order.
 */
package com.pririnex.client.services;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.pririnex.client.pay.FenteNixConfig;
import com.pririnex.client.product.fragments.ProductPurchaseFragment;
import com.pririnex.entity.OrderInfo;
import com.pririnex.tools.ExtService;

/**
 * Shows the purchase panel for a product and reports how the payment ended.
 */
public class PaymentService {
	public static interface OnPayResult {
		public void onFail();

		public void onSuccess(ProductPurchaseFragment panel, OrderInfo order);
	}

	Context context;

	public PaymentService(Context context) {
		this.context = context;
	}

	public void 显示支付面板(final ExtService product, FragmentManager fm,
			final FenteNixConfig config, final OnPayResult result) {
		ProductPurchaseFragment panel = new ProductPurchaseFragment() {
			@Override
			public String get商品名称() {
				return product.get名称();
			}

			@Override
			public String get描述() {
				return product.get描述();
			}

			@Override
			public int get单价() {
				return product.get价格();
			}

			@Override
			public FenteNixConfig getPayConfig() {
				return config;
			}

			@Override
			public void on交易成功() {
				result.onSuccess(this, getOrder());
			}

			@Override
			public void on交易失败() {
				result.onFail();
			}
		};
		// Shown on the given FragmentManager under the tag 支付面板; the outcome arrives later through
		// result.
		panel.show(fm, "支付面板");
	}
}
