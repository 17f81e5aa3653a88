/*
 * Points DataService at the test application, clears its database handles and copies the offline
 * database in before each test. The tests then query riddles by id window, by category, tag and
 * keyword, and through DictService's favourites. Favourites are expected to stay stored after the
 * config database is closed, and to hold one record per riddle.
 */
package com.pririnex.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.db4o.query.Query;
import com.pririnex.client.zidian.miyu.lib.DictService;
import com.pririnex.zidian.ChengyuQuery;
import com.pririnex.zidian.收藏;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pririnex.entity.miyu.谜语词条;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
	boolean copied;

	@Before
	public void installData() throws Exception {
		// Both handles are set to null after the context is set, so each test works on databases
		// opened from the freshly copied files.
		DataService.context = RuntimeEnvironment.getApplication();
		DataService.setDataDB(null);
		DataService.setConfigDB(null);
		OfflineService offline = new OfflineService(DataService.context);
		offline.setOnCopyFileListener(new OfflineService.OnCopyFileListener() {
			public void onExistFile() {
			}

			public void onCopyStart() {
			}

			public void onCopyOver() {
				copied = true;
			}
		});
		// The copy reports its end through onCopyOver, which sets copied. The loop polls up to 500
		// times, 10 ms apart (about five seconds), and idles the main looper each time so that
		// callbacks posted there can run.
		offline.updateDB();
		for (int i = 0; i < 500 && !copied; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(copied);
	}

	@Test
	public void everyStartWindowFindsRiddlesStrictlyInside() {
		for (int start = 0; start < 3000; start++) {
			Query q = DataService.getDataDB().query();
			q.constrain(谜语词条.class);
			// Both bounds are strict, so a window holds ids start+1 to start+99. For example,
			// start 0 checks ids 1 to 99. Every start from 0 to 2999 must find at least one
			// riddle.
			q.descend("id").constrain(start).greater().and(q.descend("id").constrain(start + 100).smaller());
			List<谜语词条> data = q.execute();
			assertFalse("start " + start, data.isEmpty());
			for (谜语词条 r : data) {
				assertTrue("start " + start + " id " + r.getId(), r.getId() > start && r.getId() < start + 100);
			}
		}
	}

	@Test
	public void chengyuQueryFindsByCategoryTagKeywordAndAll() {
		ChengyuQuery query = new ChengyuQuery(DataService.getDataDB());
		// A word in 【】 searches by category or tag, while a plain word such as 月亮 matches an
		// answer.
		List<谜语词条> type = query.query("【动物谜】");
		assertEquals(12, type.size());
		for (谜语词条 r : type) {
			assertEquals("动物谜", r.get分类());
		}
		List<谜语词条> tag = query.query("【儿童】");
		assertEquals(19, tag.size());
		for (谜语词条 r : tag) {
			assertEquals("儿童", r.get标签());
		}
		List<谜语词条> keyword = query.query("月亮");
		assertEquals(1, keyword.size());
		assertEquals("月亮", keyword.get(0).get谜底());
		assertEquals(54, query.queryAll().size());
	}

	@Test
	public void favouriteSavedThroughDictServiceSurvivesReopen() {
		谜语词条 r = DictService.findByWord("m59");
		DictService.save(new 收藏(r));
		// The config database is closed and its handle cleared, so the exist check that follows
		// has to find the favourite in the stored file.
		DataService.getConfigDB().close();
		DataService.setConfigDB(null);
		assertTrue(DictService.exist(收藏.class, "m59"));
		assertEquals(r.get谜面(), ((收藏) DataService.getConfigDB().query(收藏.class).get(0)).getData().get谜面());
	}

	@Test
	public void savingTheSameRiddleTwiceKeepsOneRecordAndDeleteRemovesIt() {
		DictService.save(new 收藏(DictService.findByWord("m1")));
		// Saving the same riddle a second time must not add a record: only one favourite is
		// expected.
		DictService.save(new 收藏(DictService.findByWord("m1")));
		assertEquals(1, DataService.getConfigDB().query(收藏.class).size());
		DictService.delete(收藏.class, "m1");
		assertFalse(DictService.exist(收藏.class, "m1"));
	}
}
