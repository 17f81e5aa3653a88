/*
 * Shows each list item as the text of one row inflated from ipay_ui_text_item. Recycled rows keep
 * their TextView in the view tag, so findViewById runs once per row.
 */
package com.fentenix.ui.paytype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentenix.ui.res.ResourceUtil;

import java.util.List;

public class TextItemAdapter extends ArrayAdapter {
    private static final String TAG = TextItemAdapter.class.getSimpleName();

    private Context context;
    /**
     * This field is overwritten on every getView call, so it refers only to the row bound most
     * recently.
     */
    private TextView textView;


    public TextItemAdapter(Context context, List list) {
        // Resource id 0 is passed because getView is overridden and inflates its own layout.
        super(context, 0, list);
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;


        if (view == null) {
            // Inflated against parent with attachToRoot false, so the row gets the parent's layout
            // params without being added to it.
            view = (RelativeLayout) LayoutInflater.from(this.context).inflate(
                    ResourceUtil.getLayoutId(context, "ipay_ui_text_item"),
                    parent, false);
            textView = (TextView) view.findViewById(ResourceUtil.getId(
                    context, "textView_item"
            ));
            view.setTag(textView);
        } else {
            textView = (TextView) view.getTag();
        }

        // Items are cast to CharSequence, so the list must hold CharSequence values such as
        // String.
        textView.setText((CharSequence) getItem(position));

        return view;
    }
}
