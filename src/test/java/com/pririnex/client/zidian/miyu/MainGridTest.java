/*
 * First checks the grid card by card against MainActivity.data, the list the start shows. Then it
 * feeds every riddle in the data database through updateData and checks the layout. The second
 * card must sit right of the first, and the third must share the first card's left edge. Card 34
 * must have no page mark, and card 35 must carry 第1页.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.origamilabs.library.views.StaggeredGridView;
import com.pririnex.client.service.DataService;
import com.pririnex.client.zidian.miyu.meizu.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pririnex.entity.miyu.谜语词条;

/** The main grid shows one card per riddle with its question, two columns, a page mark every 35. */
@RunWith(RobolectricTestRunner.class)
public class MainGridTest {

	String text(View card, int id) {
		TextView view = (TextView) card.findViewById(id);
		// Gives null for a view that is not visible, so a hidden page mark compares equal to null.
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
	}

	@Test
	public void cardsShowTheQuestionsInOrder() throws Exception {
		AppStart.reset();
		MainActivity main = AppStart.start();
		StaggeredGridView grid = main.getDataListFragment().getGridView();
		List<谜语词条> picked = MainActivity.data;
		assertEquals(picked.size(), grid.getChildCount());
		for (int i = 0; i < picked.size(); i++) {
			assertEquals(picked.get(i).get谜面(), text(grid.getChildAt(i), R.id.text));
		}

		List<谜语词条> all = DataService.getDataDB().query(谜语词条.class);
		main.updateData(all);
		shadowOf(Looper.getMainLooper()).idle();
		// There must be enough riddles that card 35, the first one carrying a page mark, exists.
		assertTrue(all.size() > 36);
		assertEquals(all.size(), grid.getChildCount());
		assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
		assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(2).getLeft());
		assertEquals(null, text(grid.getChildAt(34), R.id.numTextView));
		assertEquals("第1页", text(grid.getChildAt(35), R.id.numTextView));
	}
}
