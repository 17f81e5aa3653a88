/*
 * Sends text-message broadcasts with JSON content to the application and idles the main looper so
 * the receiver handles them. An "apps.message" action must toast its message. An "apps.update"
 * action must start UpdaterActivity, with its title and memo passed as the "title" and "text"
 * extras.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pririnex.client.activitys.UpdaterActivity;
import com.qq.xg.receiver.MessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Push text messages reach the app's receiver: a message shows a toast, an update opens the update screen. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
	Application app = RuntimeEnvironment.getApplication();

	void push(String content) {
		app.sendBroadcast(new Intent(MessageReceiver.ACTION_TEXT_MESSAGE).putExtra(MessageReceiver.EXTRA_CONTENT, content));
		// Idling runs the receiver, and anything it posts, before the toast and started-activity
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aMessageShowsItsToastAndAnUpdateOpensTheUpdateScreen() {
		push("{\"action\":\"apps.message\",\"message\":\"今天有新谜语\"}");
		assertEquals("今天有新谜语", ShadowToast.getTextOfLatestToast());

		push("{\"action\":\"apps.update\",\"version\":2,\"title\":\"版本 2\",\"memo\":\"更多谜语\",\"url\":\"http://127.0.0.1/temp.apk\"}");
		Intent update = shadowOf(app).getNextStartedActivity();
		assertEquals(UpdaterActivity.class.getName(), update.getComponent().getClassName());
		assertEquals("版本 2", update.getStringExtra("title"));
		assertEquals("更多谜语", update.getStringExtra("text"));
	}
}
