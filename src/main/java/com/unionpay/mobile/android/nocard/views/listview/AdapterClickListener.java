/*
 * Forwards a tap on a row's action control to the list's onItemAction, using the clicked view's
 * Integer tag as the index; it does nothing while no listener is set.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class AdapterClickListener
  implements View.OnClickListener
{
  final ItemListView.ItemAdapter owner;

  AdapterClickListener(ItemListView.ItemAdapter adapter)
  {
    this.owner = adapter;
  }

  public final void onClick(View view)
  {
    if (this.owner.listView.listener != null)
    {
      this.owner.listView.listener.onItemAction(((Integer)view.getTag()).intValue());
    }
  }
}
