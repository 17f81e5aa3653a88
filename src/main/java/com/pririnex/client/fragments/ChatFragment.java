/*
 * Runs a chat list backed by the messages list: every entry, whether sent text, an answer or an
 * answer holding a list of articles, is built by message, appended by add and drawn by updateView
 * through a two-type adapter. The send button trims the input, clears it, then calls 提问 before 答应,
 * so the user's line is on screen before the answer is added. A greeting, when 欢迎语 gives one, is
 * added once the activity exists.
 */
package com.pririnex.client.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.adapters.ViewGroupAdapter;
import com.pririnex.client.core.Utils;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.entity.WeiboUser;
import com.pririnex.lib.sns.fragment.AccountListDialogFragment;
import com.pririnex.zidian.对话记录;
import com.pririnex.zidian.正文列表;

import java.util.ArrayList;
import java.util.List;

import pririnex.index.IndexQuery;

/**
 * A conversation panel (人机对话面板): the user's messages on one side, the answers on the other.
 * Sending runs 提问 (the user's message) and then 答应 (the answer to it); subclasses decide where
 * both go.
 */
public abstract class ChatFragment extends Fragment implements View.OnClickListener {

	/** 分组 of a message the user sent. */
	static final int 发出 = 1;
	/** 分组 of an answer. */
	static final int 收到 = 0;

	/**
	 * Backing list shared with the adapter; in this class only add appends to it, always followed
	 * by a notify.
	 */
	List<对话记录> messages = new ArrayList<对话记录>();
	ListView listView;
	EditText inputEdit;
	ObjectListAdapter<对话记录> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tools_jielong_fragment, null);
		listView = (ListView) view.findViewById(R.id.listView);
		inputEdit = (EditText) view.findViewById(R.id.inputView);
		view.findViewById(R.id.enterAction).setOnClickListener(this);
		adapter = new ObjectListAdapter<对话记录>(messages) {

			@Override
			public int getViewTypeCount() {
				return 2;
			}

			@Override
			public int getItemViewType(int position) {
				// The view type is the message's 分组, so it must stay 0 (收到) or 1 (发出) to fit the
				// two types above; this keeps recycled rows on the layout of their own side.
				return getData().get(position).get分组();
			}

			@Override
			public int inflateView(int pos, View convertView) {
				return getData().get(pos).get分组() == 发出 ? R.layout.tools_jielong_cizu_send_item
						: R.layout.tools_jielong_cizu_item;
			}

			@Override
			public void updateView(对话记录 data, View view, int pos) {
				ChatFragment.this.updateView(data, view);
			}
		};
		listView.setAdapter(adapter);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after the views exist, since answerText goes through add, which needs adapter and
		// listView.
		显示欢迎语();
	}

	/** The send button. */
	@Override
	public void onClick(View v) {
		String text = inputEdit.getText().toString().trim();
		// Blank or whitespace-only input sends nothing and leaves the field as it is.
		if (text.length() == 0)
			return;
		inputEdit.setText("");
		提问(text);
		答应(text);
	}

	/** Sends the user's text; here it is only shown. */
	public void 提问(String text) {
		sendText(text);
	}

	/** Answers the user's text. */
	public abstract void 答应(String text);

	public abstract IndexQuery createQuery();

	/** The greeting shown when the panel opens; none by default. */
	public String 欢迎语() {
		return null;
	}

	public void 显示欢迎语() {
		// 欢迎语 is called twice, so an override should return the same text each time.
		if (欢迎语() != null)
			answerText(欢迎语());
	}

	/** The current social account, or a nameless user when there is none. */
	public WeiboUser getUser() {
		SocialAccount account = AccountListDialogFragment.get当前用户();
		return account == null ? new WeiboUser() : account;
	}

	public EditText getInputEdit() {
		return inputEdit;
	}

	public void sendText(String text) {
		// Name and avatar are copied from getUser at send time, so a later account switch does not
		// change past lines.
		对话记录 m = message(发出, text);
		m.set昵称(getUser().get昵称());
		m.set头像(getUser().get头像());
		add(m);
	}

	public void answerText(String text) {
		answerText(null, text, null);
	}

	public void answerText(String nick, String text, String icon) {
		对话记录 m = message(收到, text);
		m.set昵称(nick);
		m.set头像(icon);
		add(m);
	}

	public void answerList(List<正文列表> list) {
		// An answer with no text: updateView hides the text view and shows the list in the holder
		// instead.
		对话记录 m = message(收到, null);
		m.set正文列表(list);
		add(m);
	}

	对话记录 message(int 分组, String text) {
		对话记录 m = new 对话记录();
		m.set分组(分组);
		m.set正文(text);
		// The time is stamped when the entry is built, not when it is shown.
		m.set发送时间(Utils.time());
		return m;
	}

	void add(对话记录 m) {
		messages.add(m);
		adapter.notifyDataSetChanged();
		// Scrolls to the newest entry, e.g. index 4 after the fifth message.
		listView.setSelection(messages.size() - 1);
	}

	protected void updateView(对话记录 m, View view) {
		TextView text = (TextView) view.findViewById(R.id.textView);
		text.setText(m.get正文());
		text.setVisibility(m.get正文() == null ? View.GONE : View.VISIBLE);
		// Sent rows stop here: nick, avatar and article list are bound only for answers.
		if (m.get分组() == 发出)
			return;
		TextView nick = (TextView) view.findViewById(R.id.nickView);
		nick.setText(m.get昵称());
		nick.setVisibility(m.get昵称() == null ? View.GONE : View.VISIBLE);
		ImageView head = (ImageView) view.findViewById(R.id.head);
		if (m.get头像() != null)
			ImageCache.IMAGE_CACHE.get(m.get头像(), head);
		LinearLayout holder = (LinearLayout) view.findViewById(R.id.holder);
		// Recycled rows may still hold another message's items, so the holder is emptied before
		// any rebuild or early return.
		holder.removeAllViews();
		if (m.get正文列表() == null)
			return;
		final List<正文列表> items = m.get正文列表();
		ViewGroupAdapter<正文列表> itemAdapter = new ViewGroupAdapter<正文列表>(holder, items) {

			@Override
			public ViewGroup.LayoutParams getItemLayoutParams() {
				return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
			}

			@Override
			public int inflateView(int pos, View convertView) {
				return R.layout.tools_sen_item;
			}

			@Override
			public void updateView(正文列表 item, View v, int pos) {
				((TextView) v.findViewById(R.id.titleView)).setText(item.get标题());
				((TextView) v.findViewById(R.id.textView)).setText(item.get简介());
			}
		};
		// A tapped item opens its link.
		itemAdapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tapped view's id is taken as the index into items, so it must match that
				// item's position in the list.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(v.getId()).get链接())));
			}
		});
		itemAdapter.apply();
	}
}
