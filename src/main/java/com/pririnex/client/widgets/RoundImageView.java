package com.pririnex.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn round: its picture is clipped to the largest circle that fits the view.
 */
public class RoundImageView extends ImageView {

	Path path = new Path();

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Integer halves: a 200x120 view gets radius 60 centred at (100, 60), so the picture
		// outside that circle is cut off.
		int r = Math.min(getWidth(), getHeight()) / 2;
		path.reset();
		path.addCircle(getWidth() / 2, getHeight() / 2, r, Path.Direction.CW);
		// Saving and restoring confine the clip to the picture, so later drawing on the canvas is
		// not clipped.
		canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restore();
	}

}
