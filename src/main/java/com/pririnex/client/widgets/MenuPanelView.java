/*
 * A vertical panel whose first child is an inflated title bar (icon button, title text, tab row)
 * and whose later children are content that a click on the icon button or on the panel shows or
 * hides. The constructors read the title and colors from XML attributes, then init builds the
 * title bar and posts a task that restores the saved state and applies it. Each click flips
 * status, applies it through updateStatus and saves it to SharedPreferences. Objects passed to
 * setTags become clickable text items in the tagHolder view, and a click can remove them.
 */
package com.pririnex.client.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririnex.api.R;
import com.pririnex.client.drawable.CloseDrawable;
import com.pririnex.client.drawable.OpenDrawable;
import com.pririnex.client.drawable.TagItemDrawable;

public class MenuPanelView extends LinearLayout {

	public static final int STATE_OPEN = 0;
	public static final int STATE_CLOSE = -1;
	public static final int STATE_MINI = 1;
	public static final int STATE_MAX = 2;
	public static final int STATE_GONE = -2;

	ImageButton iconButton;
	TextView titleView;
	LinearLayout tabHolder;
	
	LinearLayout titleHolder;
	View contentHolder;

	OnTagItemClickListener onTagItemClickListener;
	
	/**
	 * updateStatus acts only on 0 and -1; any other value leaves visibility as it is until a click
	 * turns it into 0.
	 */
	int status = 0;// 0 open,1 min,2 max,-1 close;

	String title;
	ViewGroup tagHolder;
	TagItemDrawable tagBackground = new TagItemDrawable();
	int borderColor;
	int backgroundColor;
	OpenDrawable openDrawable = new OpenDrawable();
	CloseDrawable closeDrawable = new CloseDrawable();

	public MenuPanelView(Context context) {
		super(context);
		init();
	}

	public MenuPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Index 0 is the title, 1 the background color and 2 the border color; both colors default
		// to the same color resource. The three-argument constructor reads only the title, so
		// there both colors keep their int field default.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuPanelView);
		title = a.getString(0);
		borderColor = getContext().getResources().getColor(R.color.widget_menu_panel_title_color);
		backgroundColor = getContext().getResources().getColor(R.color.widget_menu_panel_title_color);
		borderColor = a.getColor(2, borderColor);
		backgroundColor = a.getColor(1, backgroundColor);
		init();
	}

	@SuppressLint("NewApi")
	public MenuPanelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuPanelView);
		title = a.getString(0);
		init();
	}

	@SuppressLint("NewApi")
	public void init() {
		// Inflated without a parent and added through super.addView below, so it skips the
		// MenuPanelable handling and always sits at index 0, which onContentShow and onContentHide
		// skip.
		titleHolder = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.widget_menu_panel_title_layout, null);
		titleHolder.setBackgroundColor(backgroundColor);
		setBackgroundColor(backgroundColor);
		tabHolder=(LinearLayout)titleHolder.findViewById(R.id.tabHolder);
		iconButton = (ImageButton) titleHolder.findViewById(R.id.icon);
		titleView = (TextView) titleHolder.findViewById(R.id.title);
		titleView.setTextColor(borderColor);
		titleView.setText(title);
		setOrientation(LinearLayout.VERTICAL);
		closeDrawable.setBorder(getContext().getResources().getDimensionPixelSize(R.dimen.widget_menu_panel_title_border));
		openDrawable.setBorder(getContext().getResources().getDimensionPixelSize(R.dimen.widget_menu_panel_title_border));
		closeDrawable.setColor(borderColor);
		openDrawable.setColor(borderColor);
		
		tagBackground.setBorder(getContext().getResources().getDimensionPixelSize(R.dimen.widget_menu_panel_title_border));
		tagBackground.setColor(borderColor);

		openAnimation.setDuration(1000);
		openAnimation.setFillAfter(true);
		closeAnimation.setDuration(1000);
		closeAnimation.setFillAfter(true);
		
		super.addView(titleHolder);
		iconButton.setBackground(closeDrawable);
		iconButton.setOnClickListener(onClickListener);
		// The icon button and the whole panel share one listener, so a click on either toggles the
		// content.
		setOnClickListener(onClickListener);
		// Deferred until the XML children are attached. The saved state then replaces any state a
		// MenuPanelable child set in addView, and hiding reaches every content child. tagHolder
		// stays null until this runs, unless setTags looked it up first.
		post(new Runnable() {
			@Override
			public void run() {
				tagHolder=(ViewGroup) findViewById(R.id.tagHolder);
				loadConfig();
				updateStatus();
			}
		});
	}

	/**
	 * Field initializers run before any constructor body, so this listener exists when init
	 * attaches it. Status 0 goes to -1 (closed); any other value, for example 1, goes to 0 (open).
	 */
	OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (status == 0) {
				status = -1;
			} else {
				status = 0;
			}
			updateStatus();
			saveConfig();
		}
	};

	/**
	 * With a listener set, the item is removed only when it returns true; without one, every
	 * clicked item is removed. onRemoveTag receives the object that setTags stored as the view
	 * tag.
	 */
	public OnClickListener tagClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if(onTagItemClickListener!=null){
				boolean b=onTagItemClickListener.onItemClick(v, v.getTag());
				if(b){
					tagHolder.removeView(v);
					onRemoveTag(v.getTag());
				}
			}else{
				tagHolder.removeView(v);
				onRemoveTag(v.getTag());
			}
			
		}
	};

	@SuppressLint("NewApi")
	public void updateStatus() {
		if (status == 0) {
			onContentShow();
			tabHolder.setVisibility(View.VISIBLE);
			// While open the icon shows closeDrawable, and while closed it shows openDrawable.
			iconButton.setBackground(closeDrawable);
		} else if (status == -1){
			onContentHide();
			tabHolder.setVisibility(View.INVISIBLE);
			iconButton.setBackground(openDrawable);
		}

	}

	public void saveConfig() {
		SharedPreferences pf = getContext().getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
		// The preferences file is named by the simple class name, and the key by the lowercased
		// full class name plus the view id. For example, id 5 gives a key ending in
		// "_panel_state_5". Panels with the same id share one saved state.
		pf.edit().putInt(getClass().getName().toLowerCase() + "_panel_state_" + getId(), status).commit();
	}

	public void loadConfig() {
		SharedPreferences pf = getContext().getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
		// With nothing saved, getDefaultStatus is used, and subclasses can override it.
		status = pf.getInt(getClass().getName().toLowerCase() + "_panel_state_" + getId(), getDefaultStatus());

	}

	public int getDefaultStatus() {
		return 0;
	}

	@Override
	public void addView(View child) {
		if (child instanceof MenuPanelable) {
			MenuPanelable mp = (MenuPanelable) child;
			mp.setMenuPanel(this);
			titleView.setText(mp.getTitle());
			status = mp.getState();
		}
		super.addView(child);
	}

	protected void onContentShow() {
		// Starts at 1 to leave the title bar visible.
		for (int i = 1; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(View.VISIBLE);
		}
	}

	protected void onContentHide() {
		for (int i = 1; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(View.GONE);
		}
	}

	public LinearLayout getTitleHolder() {
		return titleHolder;
	}

	public LinearLayout getTabHolder() {
		return tabHolder;
	}

	public void setTabHolder(LinearLayout tabHolder) {
		this.tabHolder = tabHolder;
	}
	/**
	 * Needs tagHolder already looked up by the posted task or by setTags.
	 */
	public void clearTags(){
		tagHolder.removeAllViews();
	}
	protected void onRemoveTag(Object tag){
		
	}
	@SuppressLint("NewApi")
	public void setTags(Object[] tags) {
		if (tagHolder == null) {
			tagHolder = (ViewGroup) findViewById(R.id.tagHolder);
		}
		tagHolder.removeAllViews();
		// Each label comes from toString, and the object itself is kept as the view tag for the
		// click listener. All items share the single tagBackground drawable.
		for (int i = 0; i < tags.length; i++) {
			TextView tagItem = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.widget_menu_panel_tag_item, null);
			tagItem.setText(tags[i].toString());
			tagItem.setBackground(tagBackground);
			tagItem.setOnClickListener(tagClickListener);
			tagItem.setTag(tags[i]);
			tagHolder.addView(tagItem);
		}
	}
	
	public ImageButton getIconButton() {
		return iconButton;
	}

	public View getContentHolder() {
		// Caches the first child after the title bar on the first call, so later changes to the
		// children are not seen.
		if(contentHolder==null){
			contentHolder=this.getChildAt(1);
		}
		return contentHolder;
	}

	public TextView getTitleView() {
		return titleView;
	}
	public int getStatus() {
		return status;
	}

	/**
	 * Neither applies nor saves the value; updateStatus and saveConfig do that.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		if(titleView!=null){
			titleView.setText(title);
		}
	}
	


	public OnTagItemClickListener getOnTagItemClickListener() {
		return onTagItemClickListener;
	}



	public void setOnTagItemClickListener(OnTagItemClickListener onTagItemClickListener) {
		this.onTagItemClickListener = onTagItemClickListener;
	}



	/**
	 * Returning true lets the panel remove the clicked tag item and call onRemoveTag.
	 */
	public static interface OnTagItemClickListener{
		public boolean onItemClick(View v,Object tag);
	}
	
	/**
	 * These are field initializers, so they exist when init sets their duration. Close scales the
	 * height from 1 to 0, and open scales it from 0 to 1.
	 */
	ScaleAnimation closeAnimation = new ScaleAnimation(1, 1, 1, 0);
	ScaleAnimation openAnimation = new ScaleAnimation(1, 1, 0, 1);
	
	
}
