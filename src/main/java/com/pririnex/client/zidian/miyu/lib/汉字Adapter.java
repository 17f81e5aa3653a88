/*
 * Binds riddle entries to list rows. createView inflates a row only when no recycled view is
 * given, finds its text views, styles them once from the current AppConfig options, and stores
 * them in a Holder set as the view's tag. updateView later reads that tag to fill in the riddle
 * text and a page marker. Because styling happens only at creation, recycled rows keep whatever
 * options were current when they were built.
 */
package com.pririnex.client.zidian.miyu.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.zidian.AppConfig;
import com.pririnex.zidian.PrefOption;

import java.util.List;

import pririnex.entity.miyu.谜语词条;

public class 汉字Adapter extends ObjectListAdapter<谜语词条> {
	String si = "① ② ③ ④ ⑤ ⑥ ⑦ ⑧ ⑨ ⑩";
	public 汉字Adapter(List<谜语词条> istrList) {
		super(istrList);
	}

	public String pwd = "PWD_PLACEHOLDER";
	public String pwd2 = "PWD2_PLACEHOLDER";
	public String pwd3 = "PWD3_PLACEHOLDER";

	class Holder{
		public TextView title,desc,duyin,num;
		public TextView tag1,tag2,tag3;
		public ImageView image;
		public  FloatImageText text;
	}
	
	@Override
	public View createView(int pos, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			convertView = super.createView(pos, convertView, viewGroup);
			Holder holder = new Holder();
			holder.title = (TextView) convertView.findViewById(R.id.text);
			holder.desc = (TextView) convertView.findViewById(R.id.desc);
			holder.num = (TextView) convertView.findViewById(R.id.numTextView);
			holder.duyin = (TextView) convertView.findViewById(R.id.pinyin);
			PrefOption bg = AppConfig.getConfig().get内容背景颜色();
			PrefOption te = AppConfig.getConfig().get内容字体颜色();
			PrefOption yy = AppConfig.getConfig().get文字投影();
			PrefOption ts = AppConfig.getConfig().get内容正文字体大小();
			PrefOption tts = AppConfig.getConfig().get内容标题字体大小();
			// ARGB black with alpha 0xBC (188 of 255), passed for the reading, description and tag
			// views but not for the title or number.
			int duyincol = 0xBC000000;
			AppConfig.应用字体颜色(holder.tag1, te, duyincol);
			AppConfig.应用字体颜色(holder.tag2, te, duyincol);
			AppConfig.应用字体颜色(holder.tag3, te, duyincol);
			AppConfig.应用字体颜色(holder.num, te);
			AppConfig.应用字体颜色(holder.title, te);
			AppConfig.应用字体颜色(holder.duyin, te,duyincol);
			AppConfig.应用字体颜色(holder.desc, te,duyincol);
			AppConfig.应用字体阴影(holder.title, yy);
			AppConfig.应用字体阴影(holder.desc, yy);
			AppConfig.应用字体大小(holder.duyin, tts, -6);
			AppConfig.应用字体大小(holder.desc, ts, -4);
			AppConfig.应用字体大小(holder.title, tts);
			AppConfig.应用字体(holder.title);
			AppConfig.应用字体(holder.desc);
			AppConfig.应用字体(holder.duyin);
			AppConfig.应用背景(convertView, bg);
			convertView.setTag(holder);
		}
		return convertView;
	}

	@Override
	public void updateView(谜语词条 data, View view, int pos) {
		Holder holder = (Holder) view.getTag();
		holder.num.setVisibility(View.GONE);
		// A page label appears every 35 rows except the first: position 70 gives 70 % 35 == 0 and
		// shows 第2页, while positions 0 and 36 stay hidden. It is hidden first so a recycled row
		// never keeps an old label.
		if(pos>0 && pos % 35 == 0){
			holder.num.setVisibility(View.VISIBLE);
		holder.num.setText("第"+(pos/35)+"页");
		}
		AppConfig.getConfig().get分栏数目();
		try{
			holder.title.setText(data.get谜面());
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder.desc.setText("    ");
	}

	@Override
	public int inflateView(int pos, View convertView) {
		// The column count falls back to 2 when the option is unset, and every branch returns
		// paper_item, so the row layout is the same for any count.
		int p=AppConfig.getConfig().get分栏数目()!=null?AppConfig.getConfig().get分栏数目().getValue():2;
		if(p==3)
			return R.layout.paper_item;
		if(p==2)
			return R.layout.paper_item;
		return R.layout.paper_item;
	}
}
