/*
 * Wraps a db4o query constrained to one entity class and runs it in several shapes: raw result,
 * copied list, page, count, first match or delete-all. The query is built once in the constructor
 * and every method reuses that same object. The query hook runs at the end of construction, and
 * execute hands results back through ResultSet on the thread that called it.
 */
package com.pririnex.client.db;

import android.os.Handler;

import com.db4o.ObjectContainer;
import com.db4o.ObjectSet;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class DBHelper<T> {

	ObjectContainer db;
	com.db4o.query.Query query;
	
	Class entityClass;
	
	public interface ResultSet<T>{
		public void result(List<T> list);
	}
	
	/**
	 * Empty hook, called by both constructors after the class constraint, for subclasses to add
	 * constraints; it runs before any subclass field initializers.
	 */
	public void query(com.db4o.query.Query query){
		
	}
	
	@SuppressWarnings("unchecked")
	public DBHelper(ObjectContainer oc){
		this.db=oc;
		query=oc.query();
		
		// Reads T from the generic superclass, so this works only on a subclass that names a
		// concrete type, such as an anonymous new DBHelper<Item>(oc){}; a raw subclass makes the
		// ParameterizedType cast fail.
		Type genType = getClass().getGenericSuperclass();
	    Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
		entityClass = (Class<T>) params[0];
		query.constrain(entityClass);
		query(query);
	}
	
	public DBHelper(ObjectContainer oc,Class cls){
		
		this.db=oc;
		query=oc.query();
		entityClass = cls;
		query.constrain(entityClass);
		query(query);
	}
	
	public void execute(final ResultSet<T> back){
		// The Handler binds to the calling thread's Looper, so execute must be called from such a
		// thread; the query runs on a new thread and the callback is posted back.
		final Handler handler=new Handler();
		new Thread(new Runnable() {
			public void run() {
				final List<T> list=query.execute();
				handler.post(new Runnable() {
					public void run() {
						back.result(list);
					}
				});
			}
		}).start();
		
	}
	
	public List<T> findBy(String key,Object value){
		// Adds the key constraint to the shared query, so it stays in force for later find, count
		// or delete calls on this helper.
		query.descend(key).constrain(value);
		List<T> list=null;
		try {
			list=query.execute();
		} catch (Exception e) {
			list=new ArrayList<T>();
		}
		return list;
	}
	
	public List<T> delete(){
		List<T> list=null;
		try {
			list=query.execute();
			for(T obj:list){
				db.delete(obj);
			}
			db.commit();
		} catch (Exception e) {
			list=new ArrayList<T>();
		}
		return list;
	}
	
	public List<T> find(){
		List<T> list=null;
		try {
			list=query.execute();
		} catch (Exception e) {
			list=new ArrayList<T>();
		}
		return list;
	}
	public List<T> findList(){
		List<T> list=null;
		try {
			ObjectSet<T> os=query.execute();
			list=new ArrayList<T>();
			list.addAll(os);
		} catch (Exception e) {
			list=new ArrayList<T>();
		}
		return list;
	}
	public long count(){
		long size=0;
		try {
			ObjectSet<T> os=query.execute();
			size=os.size();
		} catch (Exception e) {
		}
		return size;
	}
	
	/**
	 * Stops at the result end and returns a partial page; with
	 * offset 5 and count 10 on 8 results, the caller gets the last 3.
	 */
	public List<T> find(int offset,int count){
		List<T> list=null;
		try {
			ObjectSet<T> os=query.execute();
			List<T> data=new ArrayList<T>();
			for(int i=offset;i<offset+count&&i<os.size();i++){
				data.add(os.get(i));
			}
			list=data;
		} catch (Exception e) {
			list=new ArrayList<T>();
		}
		return list;
	}
	
	/**
	 * Unlike the list methods, query exceptions are not caught here; null comes back when nothing
	 * matches.
	 */
	public T findOne(String key,Object value){
		T object=null;
		query.descend(key).constrain(value);
		ObjectSet<T> result=query.execute();
		if(result.size()>0){
			object=result.get(0);
		}
		return object;
	}
	
	public T findOne(){
		T object=null;
		ObjectSet<T> result=query.execute();
		if(result.size()>0){
			object=result.get(0);
		}
		return object;
	}
}
