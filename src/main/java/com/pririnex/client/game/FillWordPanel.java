/*
 * A generic dialog fragment for a fill-in-the-characters puzzle: the answer string of the current
 * data item is split into one slot per character, and the player fills the masked slots by tapping
 * candidate characters. initView builds the slots and the candidate list from get答案, and
 * onItemClick puts each tapped candidate into the first empty masked slot. 检查答案 then compares
 * every slot and calls on下一组 when all of them match, which rebuilds the view once and calls on显示结果
 * on the second solve. Subclasses supply the data through setData and the get答案, get问题 and get问题文本
 * hooks. onCreateView must run before initView, because it binds the views, the key sound and the
 * filler word list.
 */
package com.pririnex.client.game;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.core.FileUtils;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.widgets.CodeTextView;
import com.pririnex.client.widgets.HListview;
import com.pririnex.client.zidian.miyu.lib.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NewApi")
public class FillWordPanel<T> extends DialogTemplateFragment implements 
	View.OnClickListener,  AdapterView.OnItemClickListener{
	CodeTextView labelTextView;
	HListview answerGridView; 
	GridView daojuGridView;
	GridView tipsGridView;
	TextView questionTextView;
	TextView timeView;
	TextView titleView;
	TextView displayAnswerView;
	
	T data;
	
	boolean enable;
	
	View inputHolder;
	
	int pos;
	
	public FillWordPanel() {
		// The dialog is shown without a title bar and keeps the current theme.
		setStyle(STYLE_NO_TITLE, getTheme());
	}

	/**
	 * Entry point for a round; the data must be set before this call, because initView reads the
	 * answer from it.
	 */
	public void 开始测试() {
		initView();
	}
	
	
	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	
	/**
	 * Reveals the answer by hiding the input area and putting get答案 of the current data into the
	 * answer view; the slot state is left as it is.
	 */
	public void onDisplayAnswer(){
		inputHolder.setVisibility( View.GONE);
		displayAnswerView.setVisibility( View.VISIBLE);
		displayAnswerView.setText( get答案(getData()) );
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 View view = inflater.inflate(R.layout.game_chess_fragment, null);
		 labelTextView = (CodeTextView) view.findViewById(R.id.label);
		 answerGridView = (HListview) view.findViewById(R.id.answerGridView);
		 daojuGridView = (GridView) view.findViewById(R.id.daojuGridView);
		 timeView = (TextView) view.findViewById(R.id.timeView);
		 titleView = (TextView) view.findViewById(R.id.titleView);
		 displayAnswerView = (TextView) view.findViewById(R.id.answerDisplay);
		 inputHolder = view.findViewById(R.id.inputHolder);
		 // The answer view stays hidden until onDisplayAnswer is called.
		 displayAnswerView.setVisibility( View.GONE);
		 answerGridView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The clicked view's id is used as the slot index. Tapping a masked slot clears
				// its label and plays the key sound, and the grid gets a fresh adapter so the
				// cleared slot redraws empty; unmasked slots ignore the tap.
				AnswerData ad = 答案数组.get(v.getId());
				if (ad.mask) {
					keySound.seekTo(0);
					keySound.start();
					答案数组.get(v.getId()).label = null;
					answerGridView.setAdapter(new AnswerTextAdapter<T>(答案数组,
							data));
				}

			}
		});
		 tipsGridView = (GridView) view.findViewById(R.id.tipsGridView);
		 questionTextView = (TextView) view.findViewById(R.id.text);
		 tipsGridView.setOnItemClickListener(this);
		 keySound = MediaPlayer.create(getActivity(), R.raw.key_sound);
		 try {
			// Filler candidates come one per line from the asset file, and initView draws random
			// lines from them. On IOException the stack trace is printed and text stays null.
			text =  FileUtils.loadAssets(getActivity(), "class1.txt").split("\n");
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return view;
	}
	
	String[] text;
	
	
	/**
	 * One answer slot: right holds the expected character, label holds what is shown or entered
	 * (null when empty), and mask marks a slot that the player fills.
	 */
	class AnswerData{
		String right;
		String label;
		boolean mask;
	}
	public class AnswerTextAdapter<T> extends ObjectListAdapter<com.pririnex.client.game.FillWordPanel<T>.AnswerData> {
		T doc;
		public AnswerTextAdapter(List<com.pririnex.client.game.FillWordPanel<T>.AnswerData> data,T doc) {
			super(data);
			this.doc = doc;
		}

		

		@Override
		public void updateView(com.pririnex.client.game.FillWordPanel<T>.AnswerData data, View view,final int pos) {
			TextView text = (TextView)view.findViewById(R.id.text);
			if (data.label !=null) {
				text.setText(data.label);
			}else {
				text.setText("");
			}
			
		}

 

		@Override
		public int inflateView(int pos, View convertView) {
			com.pririnex.client.game.FillWordPanel<T>.AnswerData data=getData().get(pos);
			// Masked slots use the fillable layout; all other slots use the plain label layout.
			return data.mask?R.layout.answer_item:R.layout.label_item;
		}

		@Override
		public View getView(int position,
				View recycledView, ViewGroup parent) {
			View convertView = recycledView;
			// A view is only created when none is recycled; otherwise the given view is rebound.
			if (convertView == null) {
				convertView = createView(position, convertView, parent);
			}
			// Positions past the end of the list are logged and returned unbound.
			if (position<getData().size()) {
				com.pririnex.client.game.FillWordPanel<T>.AnswerData obj = getData()
						.get(position);
				updateView(obj, convertView, position);
			}else {
				Log.i("aaa", "pos "+position);
			}
			return convertView;
		}

		
	}
	
	public class CandidateTextAdapter extends ObjectListAdapter<String> {
		
		
		public CandidateTextAdapter(List<String> data ) {
			super(data);
		}

		@Override
		public void updateView(String data, View view,int pos) {
			TextView text = (TextView)view.findViewById(R.id.text);
			text.setText(data);
		
		}



		
		@Override
		public int inflateView(int pos, View convertView) {
			return R.layout.select_item;
		}

		
	}
	
	@Override
	public void onClick(View v) {
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public String get答案(T data){
		return "A";
	}
	public String get问题(T data){
		return "A";
	}

	public String get问题文本(T data) {
		return null;
	}
	
	/**
	 * chance is a percentage: Math.random() * 100 lies in [0, 100), so 25 returns true about one
	 * time in four, 0 never does and 100 always does.
	 */
	public boolean rollChance(float chance) {
		return Math.random() * 100 < chance;
	}

	/**
	 * Counts solved rounds; on下一组 resets it to zero after two.
	 */
	int level =0;
	/**
	 * Keys are the candidate strings. The values are 2 for answer characters and 1 for filler
	 * lines, but they are not read here.
	 */
	Map<String, Integer> 候选数组 = new HashMap<String, Integer>();
	List<AnswerData> 答案数组 = new ArrayList<AnswerData>();
	public int 正确 = 0;
	public int 错误 = 0;
	public Handler handler = new Handler();
	int index = 0;
	/**
	 * Rebuilds the slots and candidates for the current data. Every non-space character becomes
	 * a fillable slot, and spaces are shown pre-filled. Non-space characters go into the candidate map, so the correct
	 * characters are always offered, and the map key drops repeated characters.
	 */
	public void initView() {
		候选数组.clear();
		答案数组.clear();
		String an = get答案(data).trim();
		String timu = get答案(data).trim();
		int c=0;
		for (int i = 0; i < an.length(); i++) {
			char ch = an.charAt(i);
			if (ch!=' ') {
				// Because the candidates are map keys, a repeated character is offered only once;
				// for example, the answer "AB A" gives the keys A and B.
				候选数组.put(""+ch,2);
			}
			AnswerData ad = new AnswerData();
			c++;
			// Spaces become unmasked slots whose label is already set, so they always match in
			// 检查答案.
			ad.mask = ch!=' ';
			ad.right = ""+ch;
			if (!ad.mask) ad.label = ad.right;
			答案数组.add(ad);
		}
		if (c==0) {
			int index = (int)(Math.random()*an.length());
			AnswerData ad = new AnswerData();
			ad.mask = true;
			ad.right = ""+an.charAt(index);
			答案数组.set(index,ad);
			
			index = (int)(Math.random()*an.length());
			ad = new AnswerData();
			ad.mask = true;
			ad.right = ""+an.charAt(index);
			答案数组.set(index,ad);
		}
		// Up to 100 random filler lines are drawn while the map has fewer than 28 keys. A draw
		// that hits an existing key adds nothing, so the map can end with fewer than 28.
		for (int i = 0; i < 100; i++) { 
			if (候选数组.keySet().size()<28) {
				 int index = (int)(Math.random()*text.length);
				 候选数组.put(text[index],1);
			}
		}
		 
		if (get问题文本(data)!=null) {
			labelTextView.setVisibility( View.VISIBLE);
			labelTextView.setCode( get问题文本(data) );
		}else {
			labelTextView.setVisibility( View.GONE);
		}
		titleView.setText("");
		questionTextView.setText(get问题(data));
		answerAdapter = new AnswerTextAdapter<T>(答案数组,
				data);
		answerGridView.setMax(20);
		answerGridView.setAdapter(answerAdapter); 
		
		list = new ArrayList<String>();
		// Candidate order follows HashMap key iteration, which does not keep answer order, so the
		// correct characters are not listed in sequence.
		for (String k : 候选数组.keySet()) {
			list.add(k);
		}
		
		tipsGridView.setAdapter(new CandidateTextAdapter(list) );
	}

	AnswerTextAdapter answerAdapter;

	MediaPlayer keySound;
	List<String> list;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes list, which is the same list the candidate adapter was built from in
		// initView.
		String s = list.get(position);
		for (int i = 0; i < 答案数组.size(); i++) {
			AnswerData ad = 答案数组.get(i);
			// Only the first masked slot without a label gets the candidate. When every slot is
			// already full nothing changes, but the grid is still rebuilt.
			if (ad.mask && ad.label==null) {
				keySound.seekTo(0);
				keySound.start();
				答案数组.get(i).label = s;
				检查答案(答案数组);
				
				break;
			}
		}
		Log.i("item", s+" "+答案数组.toString());
		answerGridView.setAdapter(new AnswerTextAdapter<T>(答案数组,
				data));
	}
	
	protected void 检查答案(List<AnswerData> 答案数组) {
		boolean error = false;
		for (AnswerData ad : 答案数组) {
			// A slot is wrong when its label differs from right. An empty masked slot has a null
			// label and so is wrong, and any wrong slot blocks the advance.
			if(ad.right!=null && !ad.right.equals( ad.label)) error=true;
		}
		if(!error) on下一组();
	}

	/**
	 * Example: level goes from 0 to 1 and initView rebuilds with the same data; on the next solve
	 * level reaches 2, is reset to 0, and on显示结果 runs.
	 */
	public void on下一组() {
		level++;
		if(level==2){
			level =0;
			on显示结果();
		}else{
			initView();
		}
		
	}

	/**
	 * Empty hook, called on every second solve; subclasses react to it.
	 */
	public void on显示结果() {
		
	}

	public TextView getTitleView() {
		return titleView;
	}

	public void setTitleView(TextView titleView) {
		this.titleView = titleView;
	}

	public TextView getTimeView() {
		return timeView;
	}

	public void setTimeView(TextView timeView) {
		this.timeView = timeView;
	}
}
