/*
 * Dialog for tracing one character over a reference drawn by PaintViewBase. onCreateView wires the
 * optional reset and share buttons and the paint view, gives it the font from the asset
 * minixiaoer.ttf, and draws the string in data once the view first has a size, so setData must run
 * before that layout pass. After each finger lift the view calls onPaintUp, which puts the score
 * in the dialog title. share sends a screenshot from ImageService, with a text built from data,
 * through a chooser.
 */
package com.pririnex.client.baguaige;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.service.ImageService;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.lib.R;

import java.io.File;
import java.io.IOException;

public class HanziPaintFragment extends DialogTemplateFragment implements
		PaintViewBase.OnPaintEvent {

	String data;
	Button resetButton, shareButton;

	PaintViewBase paintView;
	View canvas;

	public PaintViewBase getPaintView() {
		return paintView;
	}

	public void setPaintView(PaintViewBase paintView) {
		this.paintView = paintView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The title is only set when this fragment has a dialog.
		if (getDialog() != null)
			getDialog().setTitle("临摹汉字");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout from inflaterView must contain canvas and paintView, which are used without a
		// null check; the two buttons may be missing.
		View view = inflater.inflate(inflaterView(), null);

		canvas = view.findViewById(R.id.canvas);

		canvas.setDrawingCacheEnabled(true);
		resetButton = (Button) view.findViewById(R.id.cancal);
		shareButton = (Button) view.findViewById(R.id.ok);
		if (resetButton != null) {
			resetButton.setText("重 置");
			resetButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					reset();
				}
			});
		}
		if (shareButton != null) {
			shareButton.setText("分 享");
			shareButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					share();
				}
			});
		}
		paintView = (PaintViewBase) view.findViewById(R.id.paintView);
		paintView.setFont(getFont());
		// Deferred until the view has been laid out with a size, because setText needs the
		// system canvas.
		paintView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				if (paintView.getWidth() == 0 || paintView.getHeight() == 0)
					return;
				// The listener removes itself after the first sized pass; setText starts with
				// reset, so running it on later layouts would wipe the user's strokes.
				paintView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				paintView.setText(getData());				
			}
		});
		paintView.setOnPaintEvent(this);
		return view;
	}

	public Typeface getFont() {
		// Loads a new Typeface from the asset on every call.
		return Typeface.createFromAsset(getResources().getAssets(),
				"minixiaoer.ttf");
	}

	/**
	 * Subclasses can return a different layout that keeps the same view ids.
	 */
	protected int inflaterView() {
		return R.layout.hanzi_paint_fragment;
	}

	protected void share() {
		try {
			File files = ImageService.应用截图(ProductManager.getActivity(), "xinhua",
					true);

			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/*");

			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"我在#"
									+ getString(R.string.app_name)
									+ "#临摹了#"
									+ getData()
									+ "#"
									+ "字，给你分享了，一般人我不告诉他 "
									+ "详情："
									+ getString(R.string.app_store)

					);

			shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(files));

			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			// Make this intent the chooser
			startActivity(Intent.createChooser(shareIntent, "应用分享到"));

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reset() {
		// paintView.reset clears both the strokes and the reference; setText then redraws the
		// character from data.
		paintView.reset();
		paintView.setText(getData());
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public void onPaintUp(int score) {
		if (getDialog() != null)
			getDialog().setTitle("得分：" + paintView.check());

	}

	@Override
	public void onPaintDown() {
	}

	@Override
	public void config(Paint userPaint, Paint SystemPaint) {
	}

}
