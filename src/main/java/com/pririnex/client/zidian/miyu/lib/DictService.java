/*
 * Wraps db4o queries over two stores through static methods. Riddle entries (谜语词条) are read from
 * the data database. Per-user records such as favourites, shares and copies live in the config
 * database, keyed by their "id" field. Each method that writes to the config database commits
 * before it returns, so each change is persisted on its own.
 */
package com.pririnex.client.zidian.miyu.lib;

import android.content.Context;
import android.util.Log;

import com.db4o.ObjectSet;
import com.db4o.query.Query;
import com.pririnex.client.core.Utils;
import com.pririnex.client.service.DataService;
import com.pririnex.zidian.RecordInfo;

import java.util.List;

import pririnex.entity.miyu.谜语词条;

public class DictService {

	public static Context context;

	public static 谜语词条 findByWord(String word) {
		Query q = DataService.getDataDB().query();
		q.constrain(谜语词条.class);
		q.descend("sid").constrain(word).equal();
		ObjectSet<谜语词条> os = q.execute();
		// Returns the first entry whose sid equals word, or null when none matches.
		return os.size() > 0 ? os.get(0) : null;
	}


	/**
	 * 保存一条记录
	 * @param cy 记录
	 */
	public static void save(RecordInfo cy) {
		Query query = DataService.getConfigDB().query();
		query.constrain(cy.getClass());
		query.descend("id").constrain(cy.getId() );
		ObjectSet<RecordInfo> os = query.execute();
		// If a record with the same id already exists, the stored copy is reused and only its time
		// is refreshed, so the fields of the passed-in object are dropped and no duplicate is
		// created.
		if (os.size() != 0) {
			cy = os.get(0);
			cy.setTime(Utils.time());
			DataService.getConfigDB().store(cy);
		} else {
			DataService.getConfigDB().store(cy);
		}
		DataService.getConfigDB().commit();
		Log.i("serivce",cy.getClass().getSimpleName()+cy.getId());
	}

	/**
	 * 从数据库配置库中是否存在指定的记录
	 * @param cls 类
	 * @param id 编号
	 * @return boolean 是否存在
	 */
	public static  boolean exist(Class cls, String id) {
		Query query = DataService.getConfigDB().query();
		query.constrain(cls);
		query.descend("id").constrain(id).equal();
		ObjectSet os = query.execute();
		Log.i("serivce exist",cls.getSimpleName()+id);
 		return os.size() > 0;
	}
	
	
	public static void delete(Class cls,String id) {
		Query query = DataService.getConfigDB().query();
		query.constrain(cls);
		query.descend("id").constrain(id ).equal();
		ObjectSet os = query.execute();
		// Every match is deleted, so duplicate ids are all removed.
		for (Object o : os) {
			DataService.getConfigDB().delete(o);
		}
		DataService.getConfigDB().commit();
		Log.i("serivce",cls.getSimpleName()+id);
	}
	
	public static void delete(Class cls) {
		ObjectSet os = DataService.getConfigDB().query(cls);
		for(Object o:os){
			DataService.getConfigDB().delete(o);
		}
		DataService.getConfigDB().commit();
	}

	
	public static 谜语词条 findByWord(int 关卡) {
		Query query = DataService.getDataDB().query();
		query.constrain(谜语词条.class);
		List<谜语词条> list = query.execute();
		// 关卡 is used as a position in the query result, so with 5 entries, 0 through 4 return an
		// entry and 5 returns null.
		return 关卡 < list.size() ? list.get(关卡) : null;
	}
	
	public static List<谜语词条> 全部(int l) {
		Query q = DataService.getDataDB().query();
		// smaller() is a strict less-than, so l = 4 keeps entries whose answers have 1 to 3
		// characters.
		q.descend("谜底字数").constrain(l).smaller();
		q.constrain(谜语词条.class);
		return q.execute();
	}
	
	public static List<谜语词条> 简单() {
		Query q = DataService.getDataDB().query();
		q.descend("简单").constrain(true);
		q.constrain(谜语词条.class);
		return q.execute();
	}
	
	public static List<谜语词条> 全部() {
		Query q = DataService.getDataDB().query();
		q.constrain(谜语词条.class);
		return q.execute();
	}
}
