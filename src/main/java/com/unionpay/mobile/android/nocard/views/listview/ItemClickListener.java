/*
 * Reports a tap on a whole row to the list's onItemClick, reading the row index from the view's
 * Integer tag; it is skipped when no listener is set.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class ItemClickListener
  implements View.OnClickListener
{
  final ItemListView owner;

  ItemClickListener(ItemListView listView)
  {
    this.owner = listView;
  }

  public final void onClick(View view)
  {
    if (this.owner.listener != null)
    {
      this.owner.listener.onItemClick(((Integer)view.getTag()).intValue());
    }
  }
}
