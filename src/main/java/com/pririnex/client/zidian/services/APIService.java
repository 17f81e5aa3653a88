package com.pririnex.client.zidian.services;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pririnex.client.service.Service;

public class APIService extends Service {
	public APIService(Context context) {
		super(context);
	}

	public void 用成语词典打开(String query) {
		打开应用("成语词典",
				"mstore:http://app.meizu.com/phone/apps/716af55ab4634923b0994c3b4c48cfdd",
				"com.pririnex.client.chengyu.meizu", "com.pririnex.chengyu.Action",
				query);
	}

	public void 用汉语词典打开(String query) {
		打开应用("汉语词典",
				"mstore:http://app.meizu.com/phone/apps/ba9e7aa966304e388b7f7f771137cf00",
				"com.pririnex.client.hanyu.meizu", "com.pririnex.hanyu.Action",
				query);
	}

	public void 用诗词辞典打开(String query) {
		try {
			Intent intent = new Intent("com.pririnex.shici.Action");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("query", query);
			getContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getContext(),
					"您的手机没有安装诗词辞典，正在前往应用中心查找，安装即可使用本功能",
					Toast.LENGTH_LONG).show();
			Uri uri = Uri
					.parse("mstore:http://app.meizu.com/phone/apps/8cd9314d7bac4019be6fffeea72919dc");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(it);
		}
	}

	public void 用字典检索(String query) {
		try {
			Intent intent = new Intent("com.pririnex.query.Action");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("query", query);
			getContext().startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			ex.printStackTrace();
		}
	}

	public void 用新华字典打开(String query) {
		打开应用("新华字典",
				"mstore:http://app.meizu.com/phone/apps/c2a67e76847046febfe327c762aec48b",
				"com.pririnex.client.xinhua.zidian2", "com.pririnex.xinhua.Action",
				query);
	}

	/**
	 * appName is shown in the toast, mz is the full store URI, pkg is the package id for the
	 * market fallback, and action is the intent action the target app must declare.
	 */
	public void 打开应用(String appName, String mz, String pkg, String action,
			String query) {
		try {
			Intent intent = new Intent(action);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("query", query);
			getContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getContext(),
					"您的手机没有安装[" + appName + "]，正在前往应用中心，安装完成后即可使用本功能",
					Toast.LENGTH_LONG).show();
			// Any exception from parsing or starting the store URI, not just a missing handler,
			// leads to goMarket.
			try {
				Uri uri = Uri.parse(mz);
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getContext().startActivity(it);
			} catch (Exception e1) {
				goMarket(pkg);
			}
		}
	}

	/**
	 * Failures here are printed and dropped, so the caller gets no signal when no market app
	 * exists.
	 */
	public void goMarket(String pkg) {
		try {
			Uri uri = Uri.parse("market://details?id=" + pkg);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(it);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Points the market at this app's own package.
	 */
	public void goMarket() {
		goMarket(getContext().getPackageName());
	}

	public void 用汉英词典打开(String query) {
		打开应用("汉英词典",
				"mstore:http://app.meizu.com/phone/apps/63b721b96aae4c8280420a5829a13c24",
				"com.pririnex.client.hanying.zidian.meizu",
				"com.pririnex.hanying.Action", query);
	}

	public void 用英汉词典打开(String query) {
		打开应用("英汉词典",
				"mstore:http://app.meizu.com/phone/apps/2b260e21e0b349cd86bac03c1f33ad5d",
				"com.pririnex.client.yinghan.zidian.meizu",
				"com.pririnex.yinghan.Action", query);
	}

	public void 更多应用() {
	}
}
