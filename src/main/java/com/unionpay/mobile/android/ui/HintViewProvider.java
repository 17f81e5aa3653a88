/*
 * Builds the hint popup's content: a translucent RelativeLayout with a close icon on the right,
 * centred vertically, and a scrolling TextView that fills the space to the icon's left. The new
 * TextView is stored in the owning HintPopup, so later show calls can set its text. The icon's
 * click is handled by IconClickListener.
 */
package com.unionpay.mobile.android.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.unionpay.mobile.android.global.GlobalConfig;
import com.unionpay.mobile.android.resource.ResourceManager;

final class HintViewProvider implements PopupDialog.ViewProvider {
	final HintPopup owner;
	final int index;

	HintViewProvider(HintPopup popup) {
		this.owner = popup;
		this.index = 1000;
	}

	public final View createView() {
		RelativeLayout retLayout = new RelativeLayout(this.owner.context);
		retLayout.setBackgroundColor(-503584328);
		retLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
		// Looks up the drawable stored under index; when none is found, the platform's ic_delete
		// is used instead.
		Drawable up = ResourceManager.getInstance(this.owner.context).getDrawable(this.index);
		ImageView iconView = new ImageView(this.owner.context);
		// The icon needs an id so the scroll view can be placed to its left; hashCode supplies one
		// without a resource id.
		iconView.setId(iconView.hashCode());
		if (up != null) {
			iconView.setBackgroundDrawable(up);
		} else {
			iconView.setBackgroundResource(android.R.drawable.ic_delete);
		}
		iconView.setOnClickListener(new IconClickListener(this.owner));
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.owner.iconSize,
				this.owner.iconSize);
		// 11 and 15 are ALIGN_PARENT_RIGHT and CENTER_VERTICAL, and -1 means TRUE.
		layoutParams.addRule(11, -1);
		layoutParams.addRule(15, -1);
		retLayout.addView(iconView, layoutParams);
		this.owner.textView = this.owner.createTextView();
		ScrollView scrollView = new ScrollView(this.owner.context);
		scrollView.addView(this.owner.textView);
		layoutParams = new RelativeLayout.LayoutParams(-2, -2);
		// 9, 15 and 0 are ALIGN_PARENT_LEFT, CENTER_VERTICAL and LEFT_OF the icon, so long text
		// stops before the icon.
		layoutParams.addRule(9, -1);
		layoutParams.addRule(15, -1);
		layoutParams.addRule(0, iconView.getId());
		layoutParams.leftMargin = GlobalConfig.defaultMargin;
		retLayout.addView(scrollView, layoutParams);
		return retLayout;
	}
}
