package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pririnex.client.fragments.TagChatFragment;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.miyu.meizu.R;
import com.pririnex.server.UpdateServer;
import com.tencent.android.tpush.XGPushManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user group (加入用户群) is the app tag's chat: it sends to the message server and lists the tag's messages from it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
	Application app = RuntimeEnvironment.getApplication();
	UpdateServer server;

	@After
	public void stopServer() {
		server.stop();
	}

	/** Taps 加入用户群 in the left menu and opens the chat it starts. */
	View openChat(MainActivity main) {
		// The click starts the chat screen as a new activity, so the started intent is checked and
		// then built by hand.
		main.findViewById(R.id.join_us).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ActivityTemplate.class.getName(), intent.getComponent().getClassName());
		assertEquals(TagChatFragment.class.getName(), intent.getStringExtra("fragment"));
		assertEquals(main.getString(R.string.app_tag), intent.getStringExtra("tag"));
		return Robolectric.buildActivity(ActivityTemplate.class, intent).setup().get()
				.findViewById(R.id.mainFragment);
	}

	@Test
	public void userGroupSendsAMessageAndListsTheTagsMessages() throws Exception {
		AppStart.reset();
		server = AppStart.server(1);
		MainActivity main = AppStart.start();
		View chat = openChat(main);
		((EditText) chat.findViewById(R.id.inputView)).setText("谁来猜谜语");
		chat.findViewById(R.id.enterAction).performClick();
		// Waits until the sent text is listed, then keeps that list. Its first entry must be the
		// chat's welcome text.
		List<String> shown = AppStart.until(
				() -> AppStart.texts(chat).contains("谁来猜谜语") ? AppStart.texts(chat) : null);
		assertEquals(new TagChatFragment().欢迎语(), shown.get(0));

		// Another device opens the same chat and is shown the message as someone else's.
		app.getSharedPreferences("xg_push_stand_in", Context.MODE_PRIVATE).edit().clear().commit();
		XGPushManager.registerPush(app);
		View other = openChat(main);
		// until returns null once its time runs out.
		assertTrue(AppStart.until(() -> AppStart.texts(other).contains("谁来猜谜语") ? true : null));
	}
}
