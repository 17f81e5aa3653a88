/*
 * Opens search from the options menu, builds QueryActivity from the intent it starts and types
 * into its box. After each entry, 1.5 s of looper time lets the search run. Then the status line,
 * the main grid and the stored search history are checked. Native graphics on a fixed 360×640 dp
 * screen give the status view real text measurement, which assertReadsWhole needs. An unknown word
 * changes only the status: the grid keeps its one card and no history entry is added.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.origamilabs.library.views.StaggeredGridView;
import com.pririnex.client.service.DataService;
import com.pririnex.client.zidian.miyu.lib.QueryActivity;
import com.pririnex.client.zidian.miyu.meizu.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pririnex.zidian.entity.检索记录;

/** The search action opens the search box; a known answer shows its riddle and is kept in history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

	/** The status line shows its whole text on one line, not cut by the search box around it. */
	static void assertReadsWhole(TextView status) {
		Rect shown = new Rect();
		assertTrue(status.getGlobalVisibleRect(shown));
		// A visible height equal to the full height means no parent clips any part of the view.
		assertEquals(status.getHeight(), shown.height());
		// The text layout must fit in the height left after padding, and it must stay on one line.
		assertTrue(status.getLayout().getHeight()
				<= status.getHeight() - status.getTotalPaddingTop() - status.getTotalPaddingBottom());
		assertEquals(1, status.getLayout().getLineCount());
		// measureText gives the text's unwrapped width, which must fit in the width left after
		// padding, so no part of the text is cut off.
		assertTrue(status.getPaint().measureText(status.getText().toString())
				<= status.getWidth() - status.getTotalPaddingLeft() - status.getTotalPaddingRight());
	}

	@Test
	public void typedAnswerShowsItsRiddleAndUnknownWordSaysNotFound() throws Exception {
		AppStart.reset();
		MainActivity main = AppStart.start();
		shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.queryAction, 0);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(QueryActivity.class.getName(), next.getComponent().getClassName());
		QueryActivity query = Robolectric.buildActivity(QueryActivity.class, next).setup().get();
		View bar = query.getWindow().getDecorView();
		EditText input = (EditText) bar.findViewById(R.id.editText);
		TextView status = (TextView) bar.findViewById(R.id.suView);

		input.setText("蜘蛛");
		UserActions.idle(1500);
		assertEquals("【关键字】蜘蛛 找到 1 条谜语", status.getText().toString());
		assertReadsWhole(status);
		StaggeredGridView grid = main.getDataListFragment().getGridView();
		assertEquals(1, grid.getChildCount());
		assertEquals("小小诸葛亮，独坐中军帐，摆下八卦阵，专捉飞来将",
				((TextView) grid.getChildAt(0).findViewById(R.id.text)).getText().toString());
		List<检索记录> history = DataService.getConfigDB().query(检索记录.class);
		assertEquals(1, history.size());
		assertEquals("蜘蛛", history.get(0).getData());

		input.setText("没有这个谜底");
		UserActions.idle(1500);
		assertEquals("未找到 没有这个谜底 相关条谜语", status.getText().toString());
		assertEquals(1, grid.getChildCount());
		assertEquals(1, DataService.getConfigDB().query(检索记录.class).size());
	}
}
