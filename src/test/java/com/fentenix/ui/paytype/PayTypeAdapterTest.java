package com.fentenix.ui.paytype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fentenix.interfaces.network.protocol.schemas.Paytype_Schema;
import com.pririnex.client.zidian.miyu.meizu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PayTypeAdapterTest {
    private static Paytype_Schema payType(int type, String desc, int discount) {
        Paytype_Schema schema = new Paytype_Schema();
        schema.PayType = type;
        schema.PayTypeDesc = desc;
        schema.Discount = discount;
        return schema;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachPayTypeAndAClickSelectsIt() {
        Paytype_Schema.mPayInfoMap.put(401, "alipay info");
        Paytype_Schema alipay = payType(401, "Alipay", 0);
        Paytype_Schema bank = payType(6, "Bank card", 80);
        Paytype_Schema[] selected = new Paytype_Schema[1];

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        ListView list = new ListView(controller.get());
        list.setAdapter(new PayTypeAdapter(controller.get(), Arrays.asList(alipay, bank),
                schema -> selected[0] = schema));
        controller.get().setContentView(list);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("Alipay", text(first, R.id.tv_paytype_name_aipay));
        assertEquals("alipay info", text(first, R.id.tv_illustration_aipay));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_paytype_atrr_aipay).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_discount_aipay).getVisibility());
        assertEquals("Bank card", text(second, R.id.tv_paytype_name_aipay));
        assertEquals("8折", text(second, R.id.tv_discount_aipay));
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_recmd_aipay).getVisibility());

        second.performClick();
        assertSame(bank, selected[0]);
    }
}
