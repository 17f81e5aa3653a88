/*
 * Fragment that fills four horizontal lists: developers, products and services from a bundled JSON
 * asset, and a user list fetched from a remote endpoint. The asset is parsed once into studio, and
 * the click listeners read it later, using the clicked view's id as the index into the developer
 * or product array. A developer click starts an ACTION_VIEW intent for that entry's "home" URI. A
 * product click passes the entry's mz and id to the app service's comment screen.
 */
package com.pririnex.client.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.api.R;
import com.pririnex.client.adapters.BaseJsonAdapter;
import com.pririnex.client.core.API;
import com.pririnex.client.core.AndroidUtils;
import com.pririnex.client.core.FileUtils;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.widgets.HListview;
import com.tencent.android.tpush.XGPushConfig;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class 开发者面板 extends Fragment {
	JSONObject studio;
	HListview developer;
	HListview userList;
	HListview serviceList;
	HListview testList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tomato_fragment, null);
		developer = (HListview) view.findViewById(R.id.dev);
		userList = (HListview) view.findViewById(R.id.user_list);
		serviceList = (HListview) view.findViewById(R.id.service_list);
		testList = (HListview) view.findViewById(R.id.test_list);
		try {
			// A JSON or read failure here is only printed. The rest of this block, including the
			// adapters and the studio_right check, is skipped, but the remote request below still
			// runs.
			studio = new JSONObject(FileUtils.loadAssets(getActivity(),
					"tomato_studio.json"));
			developer.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						Uri uri = Uri.parse(studio.getJSONArray("developer")
								.getJSONObject(v.getId()).getString("home"));
						Intent it = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(it);
					} catch (JSONException e) {

						e.printStackTrace();
					}
				}
			});

			userList.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						JSONObject json = studio.getJSONArray("product")
								.getJSONObject(v.getId());
						AppService.getService(getActivity()).goComment(
								json.getString("mz"), json.getString("id"));
					} catch (JSONException e) {

						e.printStackTrace();
					}
				}
			});
			// Item caps per list are 20 for products and services and 30 for the remote user list.
			// The developer list keeps the widget's default.
			serviceList.setMax(20);
			userList.setMax(20);
			testList.setMax(30);
			developer.setAdapter(new UserAdapter(studio
					.getJSONArray("developer")));
			userList.setAdapter(new ItemAdapter(studio.getJSONArray("product")));
			serviceList.setAdapter(new ItemAdapter(studio
					.getJSONArray("service")));
			// 开发团队信息
			TextView dev_info = (TextView) view
					.findViewById(R.id.studio_right);
			// If the inflated layout has no studio_right view, a long toast is shown and the host
			// activity is finished.
			if (dev_info != null) {
				String text = "本应用是示例开发团队自主研发，并享有本应用所有权利，示例开发团队授权任何人在保持本应用完整性、不被反编译、不被重新打包的前提下，可以任意复制或者分发本应用安装包。";
				dev_info.setText(text);
				dev_info.setVisibility(View.VISIBLE);
			} else {
				// 提示用户
				Toast.makeText(getActivity(), "您当前使用的是盗版，请更新到最新的正版软件",
						Toast.LENGTH_LONG).show();
				getActivity().finish();
			}
		} catch (JSONException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		// The key is derived from the push token with "submit" appended, the push access id and
		// the package name. String.valueOf turns a null token into the text "null" rather than
		// failing.
		String info = new StringBuilder(String.valueOf(XGPushConfig.getToken(getActivity())))
				.append("submit").toString();
		String ak = AndroidUtils.createAK(info, new StringBuilder(String
				.valueOf(XGPushConfig.getAccessId(getActivity()))).toString(),
				getActivity().getPackageName());

		new API("http://studio.example/p/apps.test.php?action=user-list&ak="
				+ ak + "&appid=" + getActivity().getPackageName() + "&sid="
				+ XGPushConfig.getToken(getActivity())) {

			public void onUpdateData(JSONObject json) throws JSONException {
				JSONArray data = json.getJSONArray("data");
				// The remote list is filled only when this callback arrives. Its entries carry
				// their display name under "nick", so the adapter is subclassed to read that key
				// instead of "name".
				testList.setAdapter(new UserAdapter(data) {

					@Override
					public String name() {
						return "nick";
					}
				});
			}

		}.doRequest();
		return view;
	}

	/**
	 * Binds a JSON object to a user row: the "head" image URL is loaded through the shared image
	 * cache, and the title comes from the key returned by name(), which subclasses can change.
	 */
	class UserAdapter extends BaseJsonAdapter {

		public UserAdapter(JSONArray data) {
			super(data);
		}

		public String name() {
			return "name";
		}

		@Override
		public void updateView(JSONObject json, View convertView, int position)
				throws JSONException {
			ImageView head = (ImageView) convertView.findViewById(R.id.head);
			ImageCache.IMAGE_CACHE.get(json.getString("head"), head);
			TextView title = (TextView) convertView.findViewById(R.id.title);
			title.setText(json.getString(name()));
		}

		@Override
		public int inflateView(int pos, View convertView) {
			return R.layout.tomato_user_item;
		}

	}

	class ItemAdapter extends BaseJsonAdapter {

		public ItemAdapter(JSONArray data) {
			super(data);
		}

		@Override
		public void updateView(JSONObject json, View convertView, int position)
				throws JSONException {
			// Unlike in UserAdapter, the image is optional here: entries without "head" leave the
			// row's image view as the layout defines it.
			if (json.has("head")) {
				ImageView head = (ImageView) convertView.findViewById(R.id.head);
				ImageCache.IMAGE_CACHE.get(json.getString("head"), head);
			}
			TextView title = (TextView) convertView.findViewById(R.id.title);
			title.setText(json.getString(name()));
		}

		public String name() {
			return "name";
		}

		@Override
		public int inflateView(int pos, View convertView) {
			return R.layout.display_icon_item;
		}

	}
}
