/*
 * Sends the app's action intent as another app would, both with and without a query. With a query,
 * ActionActivity forwards to the main screen for a result. The main screen finishes with the
 * answer text, which the action hands back unchanged. Without one, the action shows an error
 * toast, starts the main screen and finishes.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.pririnex.client.zidian.miyu.lib.ActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Another app's query through the app's action gets the matching questions back, each once;
 * a call without a query is told so and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

	@Test
	public void queryFromAnotherAppReturnsTheQuestions() throws Exception {
		AppStart.reset();
		AppStart.runLoading();
		Intent call = new Intent("com.pririnex.miyu.Action").putExtra("query", "蜘蛛");
		// The package manager must resolve the action to ActionActivity and export it, or other
		// apps could not reach it.
		ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(call, 0);
		assertEquals(ActionActivity.class.getName(), target.activityInfo.name);
		assertTrue(target.activityInfo.exported);

		ActionActivity action = Robolectric.buildActivity(ActionActivity.class, call).setup().get();
		// The forwarded intent is captured and used to build the main screen that runs the query.
		ShadowActivity.IntentForResult forward = shadowOf(action).getNextStartedActivityForResult();
		MainActivity main = AppStart.main(forward.intent);
		UserActions.idle(500);
		assertTrue(main.isFinishing());
		Intent answer = shadowOf(main).getResultIntent();
		// The result holds the matching riddle text, each line ended by a newline.
		assertEquals("小小诸葛亮，独坐中军帐，摆下八卦阵，专捉飞来将\n", answer.getStringExtra("result"));

		// The answer is fed back to the action, which must finish and return the same intent as
		// its own result.
		shadowOf(action).receiveResult(forward.intent, Activity.RESULT_OK, answer);
		assertTrue(action.isFinishing());
		assertEquals(answer, shadowOf(action).getResultIntent());
	}

	@Test
	public void callWithoutAQuerySaysSoAndOpensTheMainScreen() throws Exception {
		AppStart.reset();
		AppStart.runLoading();
		// checkActivities(true) makes starting an activity not declared in the manifest fail the
		// test.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ActionActivity action = Robolectric.buildActivity(ActionActivity.class,
				new Intent("com.pririnex.miyu.Action")).setup().get();
		assertEquals("第三方传入参数错误", ShadowToast.getTextOfLatestToast());
		// The main screen is started for a result even when no query was given.
		assertEquals(MainActivity.class.getName(),
				shadowOf(action).getNextStartedActivityForResult().intent.getComponent().getClassName());
		assertTrue(action.isFinishing());
	}
}
