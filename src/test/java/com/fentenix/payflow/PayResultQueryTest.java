package com.fentenix.payflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayResultQueryTest {
    private final List<String> outcomes = new ArrayList<>();
    private final PayResultListener listener = new PayResultListener() {
        public void onSuccess() { outcomes.add("success"); }
        public void onError(String errMsg) { outcomes.add("error"); }
        public void onNeedInput(String errMsg, String needInput) { outcomes.add("input"); }
        public void onCancel() { outcomes.add("cancel"); }
    };

    @After
    public void unpay() {
        PayRequestManager.setPaid(false);
    }

    private PayResultQuery startQuery() {
        PayResultQuery query = new PayResultQuery(Robolectric.buildActivity(Activity.class).setup().get());
        query.start(listener);
        return query;
    }

    @Test
    public void unpaidOrderPollsUntilRetriesRunOutThenAsksAndClosingCancels() {
        PayResultQuery query = startQuery();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));

        assertEquals(0, query.remainingRetries);
        assertTrue(outcomes.isEmpty());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("cancel"), outcomes);
    }

    @Test
    public void orderPaidWhilePollingEndsInSuccess() {
        PayResultQuery query = startQuery();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(outcomes.isEmpty());

        PayRequestManager.setPaid(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(Arrays.asList("success"), outcomes);
        assertTrue(query.remainingRetries > 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
