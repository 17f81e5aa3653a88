// Stand-in for the UnionPay SDK's ListItemView (com.unionpay.mobile.android.nocard.views.listview),
// which is not in the tree: one ItemListView row, a leading image, an icon, the title and an action
// image. The action image carries the row's position as its tag, which AdapterClickListener reads.
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ListItemView extends LinearLayout {
    private final TextView title;
    private final ImageView action;

    ListItemView(Context context, Drawable leading, Drawable icon, Drawable actionImage) {
        super(context);
        addImage(leading);
        addImage(icon);
        title = new TextView(context);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        action = addImage(actionImage);
    }

    private ImageView addImage(Drawable drawable) {
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(drawable);
        addView(image);
        return image;
    }

    void setTitle(String text) {
        title.setText(text);
    }

    void setOnActionClickListener(View.OnClickListener listener) {
        action.setOnClickListener(listener);
    }

    void setPosition(int position) {
        action.setTag(Integer.valueOf(position));
    }
}
