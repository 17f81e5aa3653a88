/*
 * Runs ShareAppTool on a started MainActivity and inspects the dialog fragment it adds under its
 * tag. The text box must hold the app_share string and the image must be visible. Pressing ok with
 * no account after the reset must add the fragment tagged for the default social account.
 */
package com.pririnex.lib.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import com.pririnex.client.zidian.miyu.AppStart;
import com.pririnex.client.zidian.miyu.MainActivity;
import com.pririnex.client.zidian.tools.ShareAppTool;
import com.pririnex.lib.sns.fragment.ShareDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The share tool run on the main screen; with no account yet, sending asks for a sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Test
	public void shareDialogBuildsTheMessage() throws Exception {
		AppStart.reset();
		MainActivity main = AppStart.start();
		FragmentManager fm = main.getSupportFragmentManager();

		new ShareAppTool().执行(main, null);
		// The fragment is added through the main looper, so it must run before the lookup by tag.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ((ShareDialogFragment) fm.findFragmentByTag("分享面板")).getDialog();
		EditText text = (EditText) dialog.findViewById(R.id.editText);
		assertEquals(main.getString(R.string.app_share), text.getText().toString());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.imageView).getVisibility());

		dialog.findViewById(R.id.ok).performClick();
		// Runs the work posted by ok before looking for the account fragment.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(fm.findFragmentByTag("默认社交帐户"));
	}
}
