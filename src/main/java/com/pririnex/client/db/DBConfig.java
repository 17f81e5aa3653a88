/*
 * Keeps two lazily opened db4o files, config.db and cache.db, in the directory given by setDbPath;
 * the containers sit in static fields shared by all instances, and getDbConfig hands out one
 * shared instance.
 */
package com.pririnex.client.db;

import com.db4o.Db4oEmbedded;
import com.db4o.ObjectContainer;

import java.io.File;

public class DBConfig {

	/**
	 * 用2个db来分开管理
	 */
	protected static ObjectContainer appDB;
	protected static ObjectContainer cacheDB;
	
	/**
	 * Going through the getters opens any container not yet open before closing it; nulling the
	 * fields lets the next getter reopen the file.
	 */
	public void close(){
		getAppDB().close();
		getCacheDB().close();
		appDB=null;
		cacheDB=null;
	}
	static DBConfig dbConfig;
	public static DBConfig getDbConfig() {
		if(dbConfig==null)
			dbConfig=new DBConfig();
		return dbConfig;
	}
	public static void setDbConfig(DBConfig dbConfig) {
		DBConfig.dbConfig = dbConfig;
	}
	String dbPath;
	
	public String getDbPath() {
		return dbPath;
	}
	public void setDbPath(String dbPath) {
		this.dbPath = dbPath;
	}
	public File getDBFile(){
		// setDbPath must run first, since with no path the string concatenation yields
		// null/config.db.
		return new File(getDbPath()+"/config.db");
	}
	//app config 文件
	public ObjectContainer getAppDB() {
		if(appDB==null){
			String path=getDBFile().getAbsolutePath();
			System.out.println("file "+path);
			appDB = Db4oEmbedded.openFile(path);
		}
		return appDB;
	}
	public void setAppDB(ObjectContainer appDB) {
		DBConfig.appDB = appDB;
	}
	//缓存用
	public ObjectContainer getCacheDB() {
		if(cacheDB==null){
			cacheDB = Db4oEmbedded.openFile(getDbPath()+"/cache.db");
		}
		return cacheDB;
	}
	public void setCacheDB(ObjectContainer cacheDB) {
		DBConfig.cacheDB = cacheDB;
	}
}
