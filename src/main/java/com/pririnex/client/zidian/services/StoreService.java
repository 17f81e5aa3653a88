/*
 * Stores records in the config db4o database, which DataService provides at construction, and
 * looks them up by a string "id" field. store(T) wraps a value in a Record keyed by its
 * toString(). store(Record) then either refreshes an existing record with that id or adds the new
 * one, and commits each time.
 */
package com.pririnex.client.zidian.services;

import android.content.Context;

import com.db4o.ObjectContainer;
import com.db4o.ObjectSet;
import com.db4o.query.Query;
import com.pririnex.client.core.Utils;
import com.pririnex.client.service.DBHelper;
import com.pririnex.client.service.DataService;
import com.pririnex.client.service.Service;
import com.pririnex.zidian.Pinyin;

import java.util.List;

import pririnex.zidian.entity.Record;

public class StoreService<T> extends Service {

	ObjectContainer collection;

	public StoreService(Context context) {
		super(context);
		collection = DataService.getConfigDB();
	}

	/**
	 * Returns the first stored object of class t whose id equals id, or null when none matches.
	 */
	public  T findById(Class t, String id) {
		Query query = collection.query();
		query.constrain(t);
		query.descend("id").constrain(id);
		ObjectSet<T> os = query.execute();
		if (os.size() > 0) {
			return os.get(0);
		}
		return null;
	}

	public void store(T data){
		Record<T> r=new Record<T>(data);
		r.setData(data);
		r.setId(data.toString());
		this.store(r);
	}
	public void store(Record<T> r) {
		Query query = collection.query();
		query.constrain(r.getClass());
		query.descend("id").constrain(r.getId());
		ObjectSet<Record<T>> os = query.execute();
		// For a duplicate id, the stored record is kept and only its 创建时间 is refreshed; the new
		// record's data is not written.
		if (os.size() != 0) {
			Record<T> r1 = os.get(0);
			r1.set创建时间(Utils.time());
			DataService.getConfigDB().store(r1);
		} else {
			DataService.getConfigDB().store(r);
		}
		DataService.getConfigDB().commit();
	}

	/**
	 * 删除指定类型的所有对象。
	 * 
	 * @param cls
	 */
	public void deleteAll(Class cls) {
		ObjectSet os = collection.query(cls);
		for (Object o : os) {
			DataService.getConfigDB().delete(o);
		}
		DataService.getConfigDB().commit();
	}

	/**
	 * 拼音列表
	 * 
	 * @return
	 */
	public List<Pinyin> 拼音列表() {
		return new DBHelper<Pinyin>(collection) {
		}.find();
	}

	public ObjectContainer getCollection() {
		return collection;
	}

	public void setCollection(ObjectContainer collection) {
		this.collection = collection;
	}
}
