/*
 * Each test starts the app fresh and opens the left menu through the home action before working it
 * as a user would. The pick helper pages through a panel's ViewPager until an item with the given
 * text is found. It clicks the cell holding that item in its AdapterView, then waits while the
 * info line still starts with 正在检索. Tests then check the riddles shown, the info line and title,
 * saved settings, toasts, and the intents recorded by the shadow application. The store tests
 * allow only declared activities to start.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pririnex.client.product.fragments.ProductPurchaseFragment;
import com.pririnex.client.service.DataService;
import com.pririnex.client.zidian.miyu.lib.DictService;
import com.pririnex.client.zidian.miyu.meizu.R;
import com.pririnex.entity.OrderInfo;
import com.pririnex.zidian.AppConfig;
import com.pririnex.zidian.收藏;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import pririnex.entity.miyu.谜语词条;

/** The left menu, opened with the app icon: its lists, the settings item and the sponsor button. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	MainActivity main;
	/**
	 * The shadow application records started intents in a queue. Its checkActivities switch makes
	 * starting an intent that nothing resolves fail.
	 */
	ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	@Before
	public void openMenu() throws Exception {
		AppStart.reset();
		main = AppStart.start();
		shadowOf(main).clickMenuItem(android.R.id.home);
		idle();
		assertTrue(main.findViewById(R.id.menu_frame).isShown());
	}

	void idle() {
		// Runs the main looper's tasks that fall due within the next 200 ms of its clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	TextView find(View view, String text) {
		// Counts only exact text on a shown view. The search is depth-first and returns the first
		// match, or null.
		if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()))
			return (TextView) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	ViewPager pager(View view) {
		if (view instanceof ViewPager)
			return (ViewPager) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				ViewPager found = pager(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	/** Pages through the panel in container until text shows, then taps that item. */
	void pick(int container, String text) throws InterruptedException {
		View panel = main.findViewById(container);
		ViewPager pager = pager(panel);
		TextView item = null;
		// Stops at the first page where the text turns up. Pages are switched without smooth
		// scrolling, so one idle settles each switch.
		for (int page = 0; item == null && page < pager.getAdapter().getCount(); page++) {
			pager.setCurrentItem(page, false);
			idle();
			item = find(pager, text);
		}
		assertNotNull(text, item);
		View cell = item;
		// The found TextView may sit inside a cell layout. Climbing until the parent is the
		// AdapterView gives the cell view that performItemClick and getPositionForView expect.
		while (!(cell.getParent() instanceof AdapterView))
			cell = (View) cell.getParent();
		AdapterView<?> grid = (AdapterView<?>) cell.getParent();
		grid.performItemClick(cell, grid.getPositionForView(cell), 0);
		// Runs up to 100 rounds of a 10 ms sleep plus a 200 ms idle. It stops early once the info
		// line no longer starts with 正在检索, so a search still in progress can finish before the
		// checks.
		for (int i = 0; i < 100 && infoText().startsWith("正在检索"); i++) {
			Thread.sleep(10);
			idle();
		}
		idle();
	}

	String infoText() {
		return ((TextView) main.findViewById(R.id.infoView)).getText().toString();
	}

	List<谜语词条> shown() {
		return main.getDataListFragment().getData();
	}

	@Test
	public void categoryAndTagShowOnlyTheirRiddlesAndCountThem() throws Exception {
		pick(R.id.types, "字谜");
		assertFalse(shown().isEmpty());
		for (谜语词条 riddle : shown())
			assertEquals("字谜", riddle.get分类());
		assertEquals(shown().size(), main.getDataListFragment().getGridView().getChildCount());
		// For 12 riddles, for example, the line reads "字谜 找到 12 " followed by the app_unit string.
		assertEquals("字谜 找到 " + shown().size() + " " + main.getString(R.string.app_unit), infoText());

		pick(R.id.tags, "儿童");
		assertFalse(shown().isEmpty());
		for (谜语词条 riddle : shown())
			assertEquals("儿童", riddle.get标签());
		// For the tag only the count part of the info line is checked.
		assertTrue(infoText(), infoText().contains("找到 " + shown().size() + " "));
	}

	@Test
	public void showAllButtonShowsEveryRiddle() throws Exception {
		// Clicking helpAction must list every riddle in the data database and close the menu.
		main.findViewById(R.id.helpAction).performClick();
		idle();
		int all = DataService.getDataDB().query(谜语词条.class).size();
		assertEquals(all, shown().size());
		assertEquals(all, main.getDataListFragment().getGridView().getChildCount());
		assertFalse(main.findViewById(R.id.menu_frame).isShown());
	}

	@Test
	public void savedFavouriteAppearsUnderFavourites() throws Exception {
		// Saved through DictService as the only favourite, which gives the header 共1篇 and a single
		// unit "1".
		谜语词条 riddle = DataService.getDataDB().query(谜语词条.class).get(5);
		DictService.save(new 收藏(riddle));
		pick(R.id.other, "收藏夹");
		assertNotNull(find(main.findViewById(R.id.other_units), "【收藏夹】 按1单元分组 共1篇"));
		pick(R.id.other_units, "1");
		assertEquals(1, shown().size());
		assertEquals(riddle.get谜面(), shown().get(0).get谜面());
		assertEquals("【收藏夹】第1单元 1篇", main.getTitle().toString());
		assertFalse(main.findViewById(R.id.menu_frame).isShown());
	}

	int cardColour() {
		View card = main.getDataListFragment().getGridView().getChildAt(0);
		// Zero when the card's background is not a ColorDrawable.
		return card.getBackground() instanceof ColorDrawable ? ((ColorDrawable) card.getBackground()).getColor() : 0;
	}

	@Test
	public void themeItemsChangeTheSettingsTheLookAndToastTheirName() throws Exception {
		String[] themes = { "晚上主题", "被窝主题", "男生主题", "女生主题", "教师主题", "白天主题" };
		// The last colour is read before any theme is applied, so 白天主题 must bring back the card's
		// starting colour. For that theme the config's content background must also be null rather
		// than a value.
		int[] colours = { 0xff000000, 0xff000000, 0xffeeeeee, -13156, Color.WHITE, cardColour() };
		for (int i = 0; i < themes.length; i++) {
			pick(R.id.other, themes[i]);
			assertEquals("已经应用了" + themes[i], ShadowToast.getTextOfLatestToast());
			if (i == themes.length - 1)
				assertNull(AppConfig.getConfig().get内容背景颜色());
			else
				assertEquals(colours[i], AppConfig.getConfig().get内容背景颜色().getValue());
			assertEquals(themes[i], colours[i], cardColour());
		}
	}

	@Test
	public void settingsItemOpensTheSettingsMenu() throws Exception {
		pick(R.id.other, "应用设置");
		assertTrue(main.findViewById(R.id.menu_frame_two).isShown());
	}

	/** Only activities the device has start from now on; the store has its page for the app id. */
	ResolveInfo onlyTheStoreHasPage(String appId) {
		// From here on, starting an intent that no activity resolves fails, so only the store page
		// registered below can open.
		app.checkActivities(true);
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "store";
		info.activityInfo.name = "Store";
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
				Uri.parse("mstore:http://app.meizu.com/phone/apps/" + appId)), info);
		return info;
	}

	@Test
	public void siblingDictionaryAsksForItsActionAndFallsBackToTheStore() throws Exception {
		ResolveInfo info = onlyTheStoreHasPage("716af55ab4634923b0994c3b4c48cfdd");
		pick(R.id.other, "成语词典");
		assertEquals("mstore:http://app.meizu.com/phone/apps/716af55ab4634923b0994c3b4c48cfdd",
				app.getNextStartedActivity().getDataString());

		// Registering the dictionary's own action with the same ResolveInfo makes it resolvable.
		// The second pick then sends the query 和 to that action instead of opening the store.
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent("com.pririnex.chengyu.Action"), info);
		pick(R.id.other, "成语词典");
		Intent asked = app.getNextStartedActivity();
		assertEquals("com.pririnex.chengyu.Action", asked.getAction());
		assertEquals("和", asked.getStringExtra("query"));
	}

	@Test
	public void poetryDictionaryItemStartsOnlyThePoetryAppOrElseItsStorePage() throws Exception {
		pick(R.id.other, "诗词辞典");
		assertEquals("com.pririnex.shici.Action", app.getNextStartedActivity().getAction());
		// The activity check is still off here, so the action intent starts although nothing
		// resolves it. The item must start nothing after it.
		assertNull(app.getNextStartedActivity());

		onlyTheStoreHasPage("8cd9314d7bac4019be6fffeea72919dc");
		pick(R.id.other, "诗词辞典");
		assertEquals("mstore:http://app.meizu.com/phone/apps/8cd9314d7bac4019be6fffeea72919dc",
				app.getNextStartedActivity().getDataString());
	}

	@Test
	public void sponsorButtonOpensThePurchasePanelWhosePaymentEndsUnpaid() throws Exception {
		main.findViewById(R.id.loveme).performClick();
		idle();
		ProductPurchaseFragment panel = (ProductPurchaseFragment) main.getSupportFragmentManager()
				.findFragmentByTag("赞助面板");
		panel.getDialog().findViewById(R.id.buttonBuy).performClick();
		assertEquals(OrderInfo.订单状态_已提交, panel.getOrder().get状态());
		// Lets 40 s of the main looper's clock pass with no payment made. The latest alert
		// dialog's neutral button then ends the payment, and the stored order must be cancelled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertEquals(OrderInfo.订单状态_已取消, DataService.getConfigDB().query(OrderInfo.class).get(0).get状态());
	}

	@Test
	public void rateButtonOpensTheStorePageAndExitFinishes() throws Exception {
		main.findViewById(R.id.queryAllButton).performClick();
		// queryAllButton opens the store page built from the mzId string; exitSystemButton then
		// finishes the activity.
		assertEquals("mstore:http://app.meizu.com/phone/apps/" + main.getString(R.string.mzId),
				app.getNextStartedActivity().getDataString());
		main.findViewById(R.id.exitSystemButton).performClick();
		assertTrue(main.isFinishing());
	}
}
