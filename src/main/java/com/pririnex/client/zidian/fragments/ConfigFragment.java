/*
 * Builds the settings screen: onCreateView inflates the config_fragment layout, finds each
 * ConfigItem row, and gives each a label, a ConfigAdaper over an option list from AppConfig
 * together with the currently stored option, and a click listener. Every listener first writes the
 * chosen PrefOption into the shared AppConfig.getConfig() object. Some listeners then push the
 * value further, to the speaker of SoundService, to ThemeService or to the static
 * MainActivity.font. Every listener then calls update(), so the host activity redraws with the new
 * setting. The font row is the exception in how it is filled: its options are a system-font entry
 * plus the files found in the 字体 folder on external storage.
 */
package com.pririnex.client.zidian.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pririnex.client.core.FileUtils;
import com.pririnex.client.zidian.lib.ConfigItem;
import com.pririnex.client.zidian.lib.MainActivity;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.zidian.services.SoundService;
import com.pririnex.client.zidian.services.ThemeService;
import com.pririnex.zidian.AppConfig;
import com.pririnex.zidian.PrefOption;
import com.pririnex.zidian.字体配置;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置项界面
 * @ClassName: ConfigFragment 
 *
 */
public class ConfigFragment extends Fragment
{
	Handler handler=new Handler();
	/**
	 * Reapplies the look through the host activity so a value just stored in AppConfig shows at
	 * once; the cast assumes the fragment is attached to a MainActivity.
	 */
	public void update()
	{
		((MainActivity)this.getActivity()).应用主题(null);
	}
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
	{
		// Inflated without a parent view; the returned view is attached by the fragment machinery.
		View view=inflater.inflate(R.layout.config_fragment, null);
		ConfigItem textFont=(ConfigItem)view.findViewById(R.id.config_text_font_list);
		ConfigItem titleFont=(ConfigItem)view.findViewById(R.id.config_title_text_font_list);
		ConfigItem contentColor=(ConfigItem)view.findViewById(R.id.config_content_color_list);
		ConfigItem displayModel=(ConfigItem)view.findViewById(R.id.config_display_model);
		ConfigItem textColor=(ConfigItem)view.findViewById(R.id.config_text_color_list);
		ConfigItem startModel=(ConfigItem)view
				.findViewById(R.id.config_start_model);
		ConfigItem touying=(ConfigItem)view.findViewById(R.id.config_touying);
		ConfigItem everyDay=(ConfigItem)view.findViewById(R.id.config_every_day);
		ConfigItem fontList=(ConfigItem)view.findViewById(R.id.config_font_list);
		ConfigItem fenlanList=(ConfigItem)view.findViewById(R.id.config_fenlan);
		ConfigItem yuyinSex=(ConfigItem)view.findViewById(R.id.config_yuyin_sex);
		ConfigItem yuyinSpeed=(ConfigItem)view.findViewById(R.id.config_yuyin_speed);
		ConfigItem yuyinPatch=(ConfigItem)view.findViewById(R.id.config_yuyin_patch);
		yuyinSex.setLabel("人声选择");
		// Each adapter gets the option list and, as third argument, the option currently stored in
		// AppConfig for that setting.
		yuyinSex.setAdapter(new ConfigAdaper(textFont,AppConfig.list(AppConfig.语音人声选项列表), AppConfig.getConfig().get语音人声()));
		yuyinSex.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				// The voice choice is stored before the speaker is touched, so the setting
				// persists even if speaking fails.
				AppConfig.getConfig().set语音人声(data);
				update();
				SoundService soundService=AppService.getService(getActivity()).getSoundService();
				MainActivity activity=(MainActivity)ConfigFragment.this.getActivity();
				// Speaker ids below 2 (0 and 1) also get pitch 3 and speed 5 before the switch;
				// higher ids keep whatever pitch and speed the speaker already had.
				if(data.getValue()<2)
				{
					soundService.getSpeaker().setPitch(3);
					soundService.getSpeaker().setSpeed(5);
				}
				soundService.getSpeaker().setSpeaker(data.getValue());
				// A sample phrase is spoken with the new voice unless the chosen label is exactly
				// 默认.
				if(!data.getLabel().equals("默认"))
				soundService.getSpeaker().speak(data.getLabel()+" 在此为您服务", -10);
			}
		});
		yuyinSpeed.setLabel("朗读语速");
		yuyinSpeed.setAdapter(new ConfigAdaper(textFont,AppConfig.list(AppConfig.语音语速选项列表), AppConfig.getConfig().get语音语速()));
		yuyinSpeed.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set语音语速(data);
				update();
				SoundService soundService=AppService.getService(getActivity()).getSoundService();
				MainActivity activity=(MainActivity)ConfigFragment.this.getActivity();
				// The speed is applied before speaking so the confirmation is already read at the
				// new speed.
				soundService.getSpeaker().setSpeed(data.getValue());
				// A value of -1 is handled as its own case and gets a different spoken message
				// through the one-argument speak call.
				if(data.getValue()==-1)
				{
					soundService.getSpeaker().speak("朗读功能已禁用，您可以通过调整语速，再次启用朗读功能");
				}
				else
				{
					soundService.getSpeaker().speak("朗读语速 设置已生效",-10);
				}
			}
		});
		yuyinPatch.setLabel("朗读语调");
		yuyinPatch.setAdapter(new ConfigAdaper(textFont,AppConfig.list(AppConfig.语音语调选项列表), AppConfig.getConfig().get语音语调()));
		yuyinPatch.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set语音语调(data);
				update();
				SoundService soundService=AppService.getService(getActivity()).getSoundService();
				MainActivity activity=(MainActivity)ConfigFragment.this.getActivity();
				// Pitch is set first so the confirmation below is heard with the new pitch.
				soundService.getSpeaker().setPitch(data.getValue());
				soundService.getSpeaker().speak("朗读语调 设置已生效",-10);
			}
		});
		everyDay.setLabel("每日推荐");
		everyDay.setAdapter(new ConfigAdaper(textFont,AppConfig.list(AppConfig.每日一推列表), AppConfig.getConfig().get每日一推()));
		everyDay.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set每日一推(data);
				update();
			}
		});
		touying.setLabel("文字阴影");
		touying.setAdapter(new ConfigAdaper(textFont,AppConfig.list(AppConfig.投影列表), AppConfig.getConfig().get文字投影()));
		touying.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set文字投影(data);
				update();
			}
		});
		textFont.setLabel("字体大小");
		textFont.setAdapter(new ConfigAdaper(textFont,AppConfig.list(AppConfig.字体大小), AppConfig.getConfig().get内容正文字体大小()));
		textFont.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set内容正文字体大小(data);
				update();
			}
		});
		titleFont.setLabel("标题大小");
		titleFont.setAdapter(new ConfigAdaper(titleFont,AppConfig.list(AppConfig.标题字体大小), AppConfig.getConfig().get内容标题字体大小()));
		titleFont.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set内容标题字体大小(data);
				update();
			}
		});
		contentColor.setLabel("背景颜色");
		contentColor.setAdapter(new ConfigAdaper(contentColor,AppConfig.list(AppConfig.背景颜色), AppConfig.getConfig().get内容背景颜色()));
		contentColor.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set内容背景颜色(data);
				update();
			}
		});
		displayModel.setLabel("应用主题");
		displayModel.setAdapter(new ConfigAdaper(displayModel,AppConfig.list(AppConfig.显示模式), AppConfig.getConfig().get应用显示模式()));
		displayModel.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				// The mode is stored before any theme call, and update() runs after the branch, so
				// the host redraws with whatever ThemeService just set.
				AppConfig.getConfig().set应用显示模式(data);
				ThemeService ts=AppService.getService(getActivity()).getThemeService();
				MainActivity ma=(MainActivity)ConfigFragment.this.getActivity();
				// Value 0 resets the whole config through 重置; values 1 to 8 each call one
				// ThemeService method on the host activity; any other value applies no theme but
				// still reaches update().
				if(data.getValue()==0)
				{
					AppConfig.getConfig().重置();
				}
				else if(data.getValue()==0)
				{
					ts.应用白天主题(ma);
				}
				else if(data.getValue()==1)
				{
					ts.应用阴天主题(ma);
				}
				else if(data.getValue()==2)
				{
					ts.应用傍晚主题(ma);
				}
				else if(data.getValue()==3)
				{
					ts.应用晚上主题(ma);
				}
				else if(data.getValue()==4)
				{
					ts.应用被窝主题(ma);
				}
				else if(data.getValue()==5)
				{
					ts.应用女生主题(ma);
				}
				else if(data.getValue()==6)
				{
					ts.应用男生主题(ma);
				}
				else if(data.getValue()==7)
				{
					ts.应用教师主题(ma);
				}
				else if(data.getValue()==8)
				{
					ts.应用教授主题(ma);
				}
				update();
			}
		});
		
		// The system-font entry is added first, so the list always has at least that one option
		// even when the folder is missing or unreadable.
		List<PrefOption> files=new ArrayList<PrefOption>();
		字体配置 systemFont=new 字体配置("系统字体","系统字体");
		files.add(systemFont);
		try
		{
			
			// The folder is read only while building the view, so fonts copied there later appear
			// after the fragment is recreated.
			File dir=new File(FileUtils.getSDPATH()+"/字体");
			if(dir.exists())
			{
				// listFiles gives null when the path cannot be listed; the loop then throws, the
				// exception is printed below, and only the entries added before it remain.
				File[] fontFiles=dir.listFiles();
				for(File file:fontFiles)
				{
					String name=file.getName();
					// The label is the name up to the first dot, so a.b.ttf gives a; a name with
					// no dot, or one starting with a dot (dot is 0), keeps its full name.
					int dot=file.getName().indexOf(".");
					if(dot>0)
					{
						name=file.getName().substring(0, dot);
					}
					// The absolute path is the second constructor argument; the click handler
					// passes getText() straight to Typeface.createFromFile.
					字体配置 fontItem=new 字体配置(name,file.getAbsolutePath());
					files.add(fontItem);
				}
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		fontList.setLabel("字体文件");
		fontList.setMax(20);
		fontList.setAdapter(new ConfigAdaper(fontList,files, AppConfig.getConfig().get内容字体()));
		fontList.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set内容字体(data);
				Log.i("ch",data.getText());
				try
				{
					// The system-font entry clears the static MainActivity.font so text falls back
					// to the default typeface; any other entry is loaded from its file path.
					if(data.getText().equals("系统字体"))
					{
						MainActivity.font=null;
					}
					else
					{
						MainActivity.font=Typeface.createFromFile(data.getText());
					}
					
				}
				catch(Exception x)
				{
					// On a load failure the font falls back to null and a toast names the entry,
					// but the choice has already been saved to AppConfig above, and update() still
					// runs.
					MainActivity.font=null;
					x.printStackTrace();
					Toast.makeText(getActivity(), "["+data.getLabel()+"] 字体格式错误", Toast.LENGTH_SHORT).show();
				}
				update();
			}
		});
		textColor.setLabel("字体颜色");
		textColor.setAdapter(new ConfigAdaper(textColor,AppConfig.list(AppConfig.字体颜色), AppConfig.getConfig().get内容字体颜色()));
		textColor.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set内容字体颜色(data);
				update();
			}
		});
		
		fenlanList.setLabel("列表分栏");
		fenlanList.setAdapter(new ConfigAdaper(textColor,AppConfig.list(AppConfig.分栏列表), AppConfig.getConfig().get分栏数目()));
		fenlanList.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set分栏数目(data);
				update();
			}
		});
		startModel.setLabel("开场动画");
		startModel.setAdapter(new ConfigAdaper(startModel,AppConfig.list(AppConfig.开场动画), AppConfig.getConfig().get开场动画时间()));
		startModel.setItemOnClick(new ConfigItem.OnItemOnClick<PrefOption>()
		{
			@Override
			public void onItemOnClick(View view, PrefOption data,int pos)
			{
				AppConfig.getConfig().set开场动画时间(data);
				update();
			}
		});
		return view;
	}
}
