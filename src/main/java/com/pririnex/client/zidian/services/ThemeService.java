/*
 * Applies named display themes by writing the content background colour, text colour, and body and
 * title font sizes into the shared AppConfig. Two themes also write a text shadow value. Each
 * method then calls the given Themeable's 应用主题, after the config is updated, and shows a short
 * toast naming the theme. 应用白天主题 calls 重置 on the config instead of writing values.
 */
package com.pririnex.client.zidian.services;

import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

import com.pririnex.client.service.Service;
import com.pririnex.zidian.AppConfig;
import com.pririnex.zidian.PrefOption;

public class ThemeService extends Service {
	/**
	 * Implemented by whatever must redraw after a theme change; each theme method calls 应用主题
	 * exactly once, after its AppConfig writes.
	 */
	public interface Themeable {
		public void 应用主题();
	}

	public ThemeService(Context context) {
		super(context);
	}

	public void 应用教授主题(Themeable able) {
		AppConfig.getConfig().set内容背景颜色(
				new PrefOption("默认", Color.WHITE, 0xffaaaaaa));
		AppConfig.getConfig().set内容字体颜色(
				new PrefOption("默认", Color.BLACK));
		// 教授 uses the largest sizes of any theme, body 20 and title 24; 教师 uses 18 and 22, and
		// every other theme that sets sizes uses 16 and 18.
		AppConfig.getConfig().set内容正文字体大小(new PrefOption("默认", 20));
		AppConfig.getConfig().set内容标题字体大小(new PrefOption("默认", 24));
		able.应用主题();
		Toast.makeText(getContext(), "已经应用了教授主题", Toast.LENGTH_SHORT).show();
	}

	public void 应用教师主题(Themeable able) {
		AppConfig.getConfig().set内容背景颜色(
				new PrefOption("默认", Color.WHITE, 0xffaaaaaa));
		AppConfig.getConfig().set内容字体颜色(
				new PrefOption("默认", 0xff333333));
		AppConfig.getConfig().set内容标题字体大小(new PrefOption("默认", 22));
		AppConfig.getConfig().set内容正文字体大小(new PrefOption("默认", 18));
		able.应用主题();
		Toast.makeText(getContext(), "已经应用了教师主题", Toast.LENGTH_SHORT).show();
	}

	public void 应用男生主题(Themeable able) {
		AppConfig.getConfig().set内容背景颜色(
				new PrefOption("默认", 0xffeeeeee, 0xff88c1ff));
		AppConfig.getConfig().set内容字体颜色(
				new PrefOption("默认", -872272564));
		AppConfig.getConfig().set内容正文字体大小(new PrefOption("默认", 16));
		AppConfig.getConfig().set内容标题字体大小(new PrefOption("默认", 18));
		// 文字投影 is set only by this theme (2) and 应用女生主题 (18). The other theme methods leave it
		// alone, so switching from either of these keeps its value, except through 应用白天主题's reset.
		AppConfig.getConfig().set文字投影(new PrefOption("默认", 2));
		able.应用主题();
		Toast.makeText(getContext(), "已经应用了男生主题", Toast.LENGTH_SHORT).show();
	}

	public void 应用女生主题(Themeable able) {
		AppConfig.getConfig().set内容背景颜色(
				new PrefOption("默认", -13156, -28160));
		AppConfig.getConfig().set内容字体颜色(new PrefOption("默认", 0xff83040a));
		AppConfig.getConfig().set内容正文字体大小(new PrefOption("默认", 16));
		AppConfig.getConfig().set内容标题字体大小(new PrefOption("默认", 18));
		AppConfig.getConfig().set文字投影(new PrefOption("默认", 18));
		able.应用主题();
		Toast.makeText(getContext(), "已经应用了女生主题", Toast.LENGTH_SHORT).show();
	}

	public void 应用白天主题(Themeable able) {
		// Rather than writing individual values, this resets the config through 重置.
		AppConfig.getConfig().重置();
		able.应用主题();
		Toast.makeText(getContext(), "已经应用了白天主题", Toast.LENGTH_SHORT).show();
	}

	public void 应用晚上主题(Themeable able) {
		AppConfig.getConfig().set内容背景颜色(
				new PrefOption("默认", 0xff000000, 0xff333333));
		AppConfig.getConfig().set内容字体颜色(
				new PrefOption("默认", 0xff999999));
		AppConfig.getConfig().set内容正文字体大小(new PrefOption("默认", 16));
		AppConfig.getConfig().set内容标题字体大小(new PrefOption("默认", 18));
		able.应用主题();
		Toast.makeText(getContext(), "已经应用了晚上主题", Toast.LENGTH_SHORT).show();
	}

	public void 应用阴天主题(Themeable able) {
		AppConfig.getConfig().set内容背景颜色(
				new PrefOption("默认", 0xffaaaaaa, 0xff777777));
		AppConfig.getConfig().set内容字体颜色(
				new PrefOption("默认", 0xff333333));
		AppConfig.getConfig().set内容正文字体大小(new PrefOption("默认", 16));
		AppConfig.getConfig().set内容标题字体大小(new PrefOption("默认", 18));
		able.应用主题();
		Toast.makeText(getContext(), "已经应用了阴天主题", Toast.LENGTH_SHORT).show();
	}

	public void 应用傍晚主题(Themeable able) {
		AppConfig.getConfig().set内容背景颜色(
				new PrefOption("默认", -12303292, -16777216));
		AppConfig.getConfig().set内容字体颜色(
				new PrefOption("默认", 0xffdddddd));
		AppConfig.getConfig().set内容正文字体大小(new PrefOption("默认", 16));
		AppConfig.getConfig().set内容标题字体大小(new PrefOption("默认", 18));
		able.应用主题();
		Toast.makeText(getContext(), "已经应用了傍晚主题", Toast.LENGTH_SHORT).show();
	}

	public void 应用被窝主题(Themeable able) {
		AppConfig.getConfig().set内容背景颜色(
				new PrefOption("默认", 0xff000000, 0xff333333));
		AppConfig.getConfig().set内容字体颜色(
				new PrefOption("默认", 0xff666666));
		AppConfig.getConfig().set内容正文字体大小(new PrefOption("默认", 16));
		AppConfig.getConfig().set内容标题字体大小(new PrefOption("默认", 18));
		able.应用主题();
		Toast.makeText(getContext(), "已经应用了被窝主题", Toast.LENGTH_SHORT).show();
	}

}
