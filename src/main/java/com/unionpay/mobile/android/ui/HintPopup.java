/*
 * Shows a short text hint in a PopupDialog whose content view comes from HintViewProvider. The
 * constructor sizes the close icon from the measured height of the hint text. The provider creates
 * the TextView and writes it back into textView, so show can change the text only after that view
 * exists. dismiss and isShowing both return quietly when there is no popup.
 */
package com.unionpay.mobile.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

public final class HintPopup {
	Context context = null;
	PopupDialog popup = null;
	TextView textView = null;
	int iconSize;

	public HintPopup(Context context, String text) {
		this.context = context;
		// The icon is twice the text's pixel height; for example, text 20 px tall gives a 40 px
		// icon. Null text gives 0.
		int iconHeight = measureTextHeight(text);
		this.iconSize = (iconHeight * 2);
		HintViewProvider viewProvider = new HintViewProvider(this);
		TextPaint paint = createTextView().getPaint();
		int textWidth = 0;
		if ((paint != null) && (text != null)) {
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);
			textWidth = bounds.width();
		}
		int textHeight = measureTextHeight(text);
		this.popup = new PopupDialog(textHeight, viewProvider);
	}

	/**
	 * Measures the text with a new TextView styled like the shown one and returns the height of
	 * its tight bounds, or 0 for null text.
	 */
	private int measureTextHeight(String text) {
		int textHeight = 0;
		TextPaint paint = createTextView().getPaint();
		if ((paint != null) && (text != null)) {
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);
			textHeight = bounds.height();
		}
		return textHeight;
	}

	final TextView createTextView() {
		TextView textView = new TextView(this.context);
		textView.setTextColor(-10466801);
		textView.setTextSize(14.0F);
		return textView;
	}

	public final void dismiss() {
		if ((this.popup == null) || (this.popup.getPopup() == null)
				|| (!this.popup.getPopup().isShowing())) {
			return;
		}
		this.popup.getPopup().dismiss();
	}

	public final void show(View anchor, String text) {
		if ((text != null) && (this.textView != null)) {
			this.textView.setText(text);
		}

		this.popup.show(anchor);
	}

	public final boolean isShowing() {
		if ((this.popup == null) || (this.popup.getPopup() == null))
			return false;
		return this.popup.getPopup().isShowing();
	}
}
