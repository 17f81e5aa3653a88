/*
 * Shows a see-through activity whose only visible content is the action-bar menu from edit_menus.
 * Choosing detailAction ends it with RESULT_OK for whoever started it for a result, and every
 * other item is passed to the base class.
 */
package com.pririnex.client.zidian.lib;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;

/**
 * 透明的编辑菜单界面，只用于显示编辑菜单
 */
public class EditorMenuActivity extends ActivityBase {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is set, so this call comes ahead
		// of the base onCreate.
		requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		super.onCreate(savedInstanceState);

		// 把当前的窗口设置透明，不显示
		Drawable color = getResources().getDrawable(R.color.Transparent);
		getWindow().setBackgroundDrawable(color);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu items for use in the action bar
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.edit_menus, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// 选中谜语详情：带着RESULT_OK回到列表，由列表打开所按的谜语
		if (item.getItemId() == R.id.detailAction) {
			setResult(RESULT_OK);
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
