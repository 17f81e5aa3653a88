package com.pririnex.client.service;

import android.os.Handler;

import com.db4o.ObjectContainer;
import com.db4o.ObjectSet;
import com.db4o.query.Query;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * db4o 查询的封装, 实体类型取自子类声明的泛型参数.
 * 
 * @param <T>
 *            the generic type
 */
public abstract class DBHelper<T> {

	/**
	 * One query is built per helper and each call below adds constraints to it, so calls on the
	 * same instance accumulate.
	 */
	ObjectContainer db;
	Query query;
	Class entityClass;

	public static interface ResultSet<T> {

		public void result(List<T> list);
	}

	/**
	 * 建立针对实体类型的查询, 再交给 {@link #query(Query)} 补充条件.
	 *
	 * @param container
	 *            the container
	 */
	public DBHelper(ObjectContainer container) {

		this.db = container;
		query = container.query();
		Type genType = getClass().getGenericSuperclass();
		// Requires a subclass that names a concrete type argument, e.g. new DBHelper<User>(db){};
		// a raw or directly generic instance fails this cast.
		entityClass = (Class) ((ParameterizedType) genType).getActualTypeArguments()[0];
		query.constrain(entityClass);
		// Subclasses add their conditions here, during construction, before their own fields are
		// set.
		query(query);
	}

	/**
	 * Query.
	 * 
	 * @param query
	 *            the query
	 */
	public void query(Query query) {

	}

	/**
	 * Runs the query on a new thread and delivers the result through a handler on the calling
	 * thread, which therefore needs a Looper.
	 */
	public void execute(final ResultSet<T> back) {
		final Handler handler = new Handler();
		new Thread(new Runnable() {

			@Override
			public void run() {
				final List<T> list = query.execute();
				handler.post(new Runnable() {

					@Override
					public void run() {
						back.result(list);
					}
				});
			}
		}).start();
	}

	/**
	 * Find by.
	 * 
	 * @param name
	 *            the name
	 * @param vlaue
	 *            the vlaue
	 * @return the list
	 */
	public List<T> findBy(String name, Object vlaue) {
		List<T> list = new ArrayList<T>();
		// Adds a constraint permanently; calling findBy twice combines both conditions.
		query.descend(name).constrain(vlaue);
		try {
			list=  query.execute();
		} catch (Exception e) {
		}
		return list;
	}

	/**
	 * Delete.
	 * 
	 * @return the deleted items
	 */
	public List<T> delete() {
		List<T> list = new ArrayList<T>();
		try {
			list = query.execute();
			for (T t : list) {
				db.delete(t);
			}
			// Deletions are committed together; on an exception an empty list is returned even if
			// some items were already deleted.
			db.commit();
		} catch (Exception e) {
			list = new ArrayList<T>();
		}
		return list;
	}

	/**
	 * Gets the item list.
	 * 
	 * @return the item list
	 */
	public List<T> find() {
		List<T> list = new ArrayList<T>();
		try {
			list = query.execute();
		} catch (Exception e) {
		}
		return list;
	}

	public List<T> findList() {
		List<T> list = new ArrayList<T>();
		try {
			ObjectSet<T> set = query.execute();		
			// Copies the result into a plain ArrayList rather than returning the db4o set.
			list.addAll(set);
		} catch (Exception e) {
			list = new ArrayList<T>();
		}
		return list;
	}

	/**
	 * Count.
	 * 
	 * @return the long
	 */
	public long count() {
		long total = 0;
		try {
			ObjectSet<T> list = query.execute();
			total = list.size();
		} catch (Exception e) {
		}
		return total;
	}

	/**
	 * Gets the item list.
	 * 
	 * @param start
	 *            the start
	 * @param limit
	 *            the limit
	 * @return the item list
	 */
	public List<T> find(int start, int limit) {
		List<T> list = new ArrayList<T>();
		try {
			ObjectSet<T> executeList = query.execute();
			List<T> items = new ArrayList<T>();
			// Stops at whichever comes first, start+limit or the result size, e.g. start 10, limit
			// 5 over 12 results returns items 10 and 11.
			for (int i = start; i < (start + limit) && i < executeList.size(); i++) {
				items.add(executeList.get(i));
			}
			list = items;
		} catch (Exception e) {
		}
		return list;
	}

	/**
	 * Find one.
	 * 
	 * @param name
	 *            the name
	 * @param value
	 *            the value
	 * @return the first match or null
	 */
	public T findOne(String name,Object value) {
		// Also narrows the shared query, like findBy; exceptions are not caught here.
		query.descend(name).constrain(value);
		ObjectSet<T> list = query.execute();
		return list.size() > 0 ? list.get(0) : null;
	}
	public T findOne() {
		ObjectSet<T> list = query.execute();
		return list.size() > 0 ?list.get(0):null;
	}
}
