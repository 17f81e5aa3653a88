package com.pririnex.client.zidian.miyu.lib;

import android.content.Context;
import android.widget.TextView;

/**
 * Text that flows around an image; the riddle cards only keep a holder field of this type.
 */
public class FloatImageText extends TextView {

	public FloatImageText(Context context) {
		super(context);
	}
}
