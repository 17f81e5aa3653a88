/*
 * Base for fragments that list query results of type T in a StaggeredGridView. Subclasses supply
 * the ZDQuery and build the adapter; results are fetched on background threads and handed back
 * through handler, which is bound to the thread that constructs the fragment. query() loads
 * everything, query(text, back) searches in the background and drops the delivery of any earlier
 * search still pending, and query(text) searches on the caller's thread. A tap passes the item to
 * onDisplayFragment; a long press stores selectedItem and opens EditorMenuActivity.
 */
package com.pririnex.client.zidian.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.origamilabs.library.views.StaggeredGridView;
import com.pririnex.client.fragments.FragmentBase;
import com.pririnex.client.zidian.lib.EditorMenuActivity;
import com.pririnex.client.zidian.lib.IDictQueryable;
import com.pririnex.client.zidian.lib.QueryBack;
import com.pririnex.zidian.AppConfig;

import java.util.List;

import pririnex.zidian.ZDQuery;

/**
 * 数据列表
 * @ClassName: DataListFragmentBase 
 * 
 */
public abstract class DataListFragmentBase<T> extends FragmentBase implements QueryBack<T>,IDictQueryable,StaggeredGridView.OnItemClickListener,StaggeredGridView.OnItemLongClickListener
{
	List<T> data;
	ListAdapter adapter;
	StaggeredGridView gridView;
	QueryThread lastQuery;
	ZDQuery<T> query;
	protected T selectedItem;
	public List<T> getData()
	{
		return data;
	}
	public void setData(List<T> data)
	{
		this.data = data;
	}
	/**
	 * Built once from the current data and then reused; callback, query(text) and update() create
	 * fresh adapters instead of going through this.
	 */
	public ListAdapter getAdapter()
	{
		if(adapter==null)
			adapter=createListAdapter(getData());
		return adapter;
	}
	Handler handler=new Handler();
	public DataListFragmentBase()
	{

	}
	public void onDisplayFragment(T t,int pos)
	{
		
	}
	/**
	 * The column count comes from the stored 分栏数目 option; with none stored, 2 columns are used.
	 */
	public int getColCount()
	{
		return AppConfig.getConfig().get分栏数目()!=null?AppConfig.getConfig().get分栏数目().getValue():2;
	}
	public abstract ListAdapter createListAdapter(List<T> data);
	public abstract ZDQuery<T> getQuery();
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
	{
		gridView = new StaggeredGridView(getActivity());
		gridView.setItemMargin(1);
		gridView.setPadding(-1,0,-2,0);
		gridView.setColumnCount(getColCount());
		gridView.setOnItemClickListener(this);
		gridView.setOnItemLongClickListener(this);
		gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		// Data loaded before the view existed is shown at once and the loading state cleared,
		// without a new query.
		if(data!=null)
		{
			gridView.setAdapter(getAdapter());
			loadingOver();
		}
		return gridView;
	}
	public StaggeredGridView getGridView()
	{
		return gridView;
	}
	public void setGridView(StaggeredGridView gridView)
	{
		this.gridView = gridView;
	}
	public void query()
	{
		loading();
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				// data is assigned on the worker thread; the grid itself is only touched after
				// posting to the handler's thread.
				data=getQuery().queryAll();
				handler.post(new Runnable()
				{
					@Override
					public void run()
					{
						callback(data,getQuery());
					}
				});
			}
		}).start();
	}
	@Override
	public void callback(List<T> list, ZDQuery<T> query)
	{
		// An empty result leaves grid, data and loading state as they were, so loadingOver is not
		// called in that case.
		if(list.size()>0)
		{
			gridView.setColumnCount(this.getColCount());
			if(list!=null&&list.size()>0)
				data=list;
			if(gridView!=null)
				gridView.setAdapter(createListAdapter(data));
			this.loadingOver();
		}
	}
	@Override
	public void onItemClick(StaggeredGridView parent, View view,int position, long id)
	{
		try
		{
			onDisplayFragment(getData().get(position),position);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	/**
	 * stop is checked only after the query returns, so a stopped thread still runs its search but
	 * posts nothing; otherwise this fragment's callback and the caller's back both get the same
	 * list.
	 */
	class QueryThread extends Thread
	{
		String text;
		QueryBack back;
		boolean stop;
		public QueryThread(String text, QueryBack back)
		{
			super();
			this.text = text;
			this.back = back;
		}
		@Override
		public void run()
		{
			final List<T> data=getQuery().query(text);
			if(!stop)
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					callback(data,getQuery());
					back.callback(data,getQuery());
				}
			});
		}
		public String getText()
		{
			return text;
		}
		public void setText(String text)
		{
			this.text = text;
		}
		public QueryBack getBack()
		{
			return back;
		}
		public void setBack(QueryBack back)
		{
			this.back = back;
		}
		public boolean isStop()
		{
			return stop;
		}
		public void setStop(boolean stop)
		{
			this.stop = stop;
		}
	}
	@Override
	public void query(String text, QueryBack back)
	{
		// Marking the previous thread stopped means a slower, older search that finishes later
		// cannot overwrite the newer results.
		if(lastQuery!=null)
			lastQuery.setStop(true);
		lastQuery =new QueryThread(text,back);
		lastQuery.start();
	}
	@Override
	public ZDQuery query(String text)
	{
		// Runs on the caller's thread and uses gridView right away, so it needs onCreateView to
		// have run and must be called on the main thread.
		gridView.setColumnCount(getColCount());
		List<T> list = null;
		if(text==null)
		{
			list=getQuery().queryAll();
		}
		else
		{
			list=getQuery().query(text);
		}
		// With no results only loadingOver runs and data keeps its previous list.
		if(list==null||list.size()==0)
		{
			this.loadingOver();
			return getQuery();
		}
		if(gridView!=null&&list!=null&&list.size()>0)
		{
			// One result gets background 0xaaffffff, two or more get 0xaaeeeeee.
			if(list.size()==1)
			{
				gridView.setColumnCount(this.getColCount());
				gridView.setBackgroundColor(0xaaffffff);
			}
			else
			{
				gridView.setColumnCount(getColCount());
				gridView.setBackgroundColor(0xaaeeeeee);
			}
			data=list;
			if(gridView!=null)
				gridView.setAdapter(createListAdapter(data));
			this.loadingOver();
			if(data!=null&&data.size()>0)
			{
			}
		}
		return getQuery();
	}
	public void update()
	{
		// Skipped entirely until the grid exists; otherwise rebuilds the adapter from current data
		// and reapplies the stored column count.
		if(this.getGridView()!=null)
		{
			if(this.getData()!=null)
			this.getGridView().setAdapter(createListAdapter(this.getData()));
			if(AppConfig.getConfig().get分栏数目()!=null)
			this.getGridView().setColumnCount(AppConfig.getConfig().get分栏数目().getValue());
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public boolean onItemLongClick(StaggeredGridView parent, View view,int position, long id)
	{
		// The position indexes getData() directly, matching the list the adapter was built from;
		// the editor is started with request code 1.
		selectedItem=this.getData().get(position);
		Intent intent=new Intent(this.getActivity(),EditorMenuActivity.class);
		this.startActivityForResult(intent, 1);
		return true;
	}
}
