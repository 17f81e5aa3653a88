/*
 * Handles a tap on a pay type row. When the adapter has a listener, it first passes the row's
 * schema to Cashier.notifyPayTypeSelChanged and then to the listener; with no listener the tap
 * does nothing.
 */
package com.fentenix.ui.paytype;

import android.util.Log;
import android.view.View;

import com.fentenix.interfaces.bean.cashier.Cashier;
import com.fentenix.interfaces.network.protocol.schemas.Paytype_Schema;

final class PayTypeClickListener implements View.OnClickListener {
    /**
     * The adapter's listener is read on each click rather than captured, so a listener set after
     * the row was bound still gets the tap.
     */
    final PayTypeAdapter adapter;
    private final Paytype_Schema schema;

    PayTypeClickListener(PayTypeAdapter adapter, Paytype_Schema schema) {
        this.adapter = adapter;
        this.schema = schema;
    }

    @Override
    public final void onClick(View v) {
        if (null != adapter.listener) {
            Cashier.instance().notifyPayTypeSelChanged(schema);
            Log.d("fastPayIndex", "fastPayIndex:" + schema.fastPayIndex);
            adapter.listener.onPayTypeSelected(schema);
        }
    }
}
