/*
 * Opens and caches the app's db4o containers: a versioned data file, a lazy-query file and a
 * config file in internal storage, a module file, and files under an external app folder. Each
 * getter opens its file once and keeps the container in a static field or, for named external
 * files, in the dbs map keyed by absolute path. The static context must be set before any getter
 * runs. An optional OnDataListener gets the configuration before each open to add indexes, and the
 * new container after the open only when the file did not exist beforehand.
 */
package com.pririnex.client.db;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.db4o.Db4oEmbedded;
import com.db4o.ObjectContainer;
import com.db4o.ObjectSet;
import com.db4o.config.EmbeddedConfiguration;
import com.db4o.config.QueryEvaluationMode;
import com.pririnex.client.core.FileUtils;
import com.pririnex.client.core.Utils;
import com.pririnex.client.lib.db.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DataService {

	static ObjectContainer dataDB;
	static ObjectContainer moduleDB;
	static ObjectContainer sdcardDB;
	static ObjectContainer configDB;
	/**
	 * lazy queries
	 */
	static ObjectContainer lazyDB;
	
	static OnDataListener listener;
	public static Context context;
	
	static String appPath=null;
	
	/**
	 * Containers opened by the two parameterised getSDCardDB overloads, keyed by absolute file
	 * path; this class only adds entries.
	 */
	static Map<String,ObjectContainer> dbs=new HashMap<String, ObjectContainer>();
	
	public interface OnDataListener{
		public void onCreateDBIndexed(EmbeddedConfiguration config);
		public void onCreateConfigDBIndexed(EmbeddedConfiguration config);
		public void onCreateModuleDBIndexed(EmbeddedConfiguration config);
		public void onCreateSDCardDBIndexed(EmbeddedConfiguration config);
		public void onCreateDataDB(ObjectContainer db);
		public void onCreateConfigDB(ObjectContainer db);
		public void onCreateModuleDB(ObjectContainer db);
		public void onCreateSDCardDB(ObjectContainer db);
		public void onCreateLazyDBIndexed(EmbeddedConfiguration config);
		public void onCreateLazyDB(ObjectContainer configDB);
	}

	public static void setConfigDB(ObjectContainer configDB) {
		DataService.configDB = configDB;
	}
	/**
	 * Falls back to 1 when the package lookup fails; context must already be set.
	 */
	public static int versionCode(){
		int versionCode=1;
		try {
		    PackageManager pm=context.getPackageManager();
		    PackageInfo pinfo= pm.getPackageInfo(context.getPackageName(), 0);
		    versionCode= pinfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	public static ObjectContainer getDataDB() {
		if(dataDB==null){
			// The name includes the db_version string resource, giving data.<version>.db, the same
			// name OfflineService.updateDB copies from assets.
			java.io.File dbFile=context.getFileStreamPath("data."+context.getString(R.string.db_version)+".db");
			// Existence is checked before openFile because opening creates the file, so a later
			// check would miss a fresh database.
			boolean exist=dbFile.exists();
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if(listener != null){
				listener.onCreateDBIndexed(config);
			}
			dataDB = Db4oEmbedded.openFile(config,dbFile.getAbsolutePath());
			if(listener != null && !exist){
				listener.onCreateDataDB(dataDB);
			}
			
			Log.i("loading", "create index");
		}else{
			// When the cached container reports closed, it is replaced by the result of
			// openSession() on it.
			if(dataDB.ext().isClosed()){
				dataDB = dataDB.ext().openSession();
			}
		}
		
		return dataDB;
	}
	
	public static ObjectContainer getLazyDB() {
		if(lazyDB==null){
			java.io.File dbFile=context.getFileStreamPath("lazy.db");
			boolean exist=dbFile.exists();
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			// Lazy evaluation and the index hook are set before open, as in getDataDB.
			config.common().queries().evaluationMode(QueryEvaluationMode.LAZY);
			if(listener != null){
				listener.onCreateLazyDBIndexed(config);
			}
			lazyDB = Db4oEmbedded.openFile(config,dbFile.getAbsolutePath());
			
			if(listener != null){
				if(!exist){
					listener.onCreateLazyDB(lazyDB);
				}
			}
		}
		return lazyDB;
	}

	public static ObjectContainer getConfigDB() {
		if(configDB==null){
			java.io.File dbFile=context.getFileStreamPath("config.db");
			boolean exist=dbFile.exists();
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if(listener != null){
				listener.onCreateConfigDBIndexed(config);
			}
			configDB = Db4oEmbedded.openFile(config,dbFile.getAbsolutePath());
			
			if(listener != null){
				if(!exist){
					listener.onCreateConfigDB(configDB);
				}
			}
		}
		return configDB;
	}

	public static ObjectContainer getSDCardDB() {
		if(sdcardDB==null){
			java.io.File dbFile=new java.io.File(getAppPath()+"/config_sdcard.db");
			boolean exist=dbFile.exists();
			// The empty file is created before the open, but exist was captured first, so
			// onCreateSDCardDB still fires for a new file.
			if(!exist){
				try {
					dbFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if(listener != null){
				listener.onCreateSDCardDBIndexed(config);
			}
			sdcardDB = Db4oEmbedded.openFile(config,dbFile.getAbsolutePath());
			
			if(listener != null){
				if(!exist){
					listener.onCreateSDCardDB(sdcardDB);
				}
			}
		}
		return sdcardDB;
	}
	
	/**
	 * Caches by file path, so each distinct file gets its own container.
	 */
	public static ObjectContainer getSDCardDB(String path,String dbname) {

		ObjectContainer db=null;
		java.io.File dbFile=new java.io.File(FileUtils.getSDPATH()+"/"+path+"/"+dbname);
		// Repeat calls with the same path and dbname return the cached container without touching
		// the file.
		if(dbs.containsKey(dbFile.getAbsolutePath())){
			db=dbs.get(dbFile.getAbsolutePath());
		}else{
			boolean exist=dbFile.exists();
			if(!exist){
				try {
					dbFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if(listener != null){
				listener.onCreateSDCardDBIndexed(config);
			}
			db = Db4oEmbedded.openFile(config,dbFile.getAbsolutePath());
			if(listener != null){
				if(!exist){
					listener.onCreateSDCardDB(db);
				}
			}
			dbs.put(dbFile.getAbsolutePath(), db);
		}
		
		return db;
	}
	public static ObjectContainer getSDCardDB(String dbname) {
		ObjectContainer db=null;
		// The on-disk name comes from Utils.MD5 of dbname plus "_db", under getAppPath(); the
		// cache key is the full path.
		java.io.File dbFile=new java.io.File(getAppPath()+"/"+Utils.MD5(dbname+"_db")+".db");
		if(dbs.containsKey(dbFile.getAbsolutePath())){
			db=dbs.get(dbFile.getAbsolutePath());
		}else{
			boolean exist=dbFile.exists();
			if(!exist){
				try {
					dbFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if(listener != null){
				listener.onCreateSDCardDBIndexed(config);
			}
			db = Db4oEmbedded.openFile(config,dbFile.getAbsolutePath());
			if(listener != null){
				if(!exist){
					listener.onCreateSDCardDB(db);
				}
			}
			dbs.put(dbFile.getAbsolutePath(), db);
		}
		
		return db;
	}
	/**
	 * Returns null until getModuleDB(String) has opened the module file.
	 */
	public static ObjectContainer getModuleDB() {
		return moduleDB;
	}
	public static ObjectContainer getModuleDB(String path) {
		// Only the first call opens a file; later calls return that container whatever path they
		// pass.
		if(moduleDB==null){
			java.io.File dbFile=context.getFileStreamPath(Utils.MD5(path)+"_module.db");
			boolean exist=dbFile.exists();
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if(listener != null){
				listener.onCreateModuleDBIndexed(config);
			}
			moduleDB = Db4oEmbedded.openFile(config,dbFile.getAbsolutePath());
			if(listener != null){
				if(!exist){
					listener.onCreateModuleDB(moduleDB);
				}
			}
		}
		return moduleDB;
	}
	public static OnDataListener getListener() {
		return listener;
	}
	public static void setListener(OnDataListener listener) {
		DataService.listener = listener;
	}
	
	public static void setDataDB(ObjectContainer dataDB) {
		DataService.dataDB = dataDB;
	}
	
	/**
	 * Adds the class constraint to the caller's query, changing that query object, and returns the
	 * first hit or null.
	 */
	public static Object findOne(Class cls,com.db4o.query.Query query){
		query.constrain(cls);
		ObjectSet<?> os = query.execute();
		Object object=null;
		if(os.size()>0)
			object=os.get(0);
		return object;
	}

	/**
	 * 外部文件夹，存放缓存文件
	 */
	public static String getAppPath() {
		// Built once from the package name under FileUtils.getSDPATH() and the .pririnex folder,
		// creating the directory at the same time.
		if(appPath ==null){
			String name = context.getPackageName();
			appPath = FileUtils.getSDPATH()+".pririnex/" + name;
			FileUtils.createSDDir(".pririnex/" + name);
		}
		return appPath ;
	}

	public static void setAppPath(String appPath) {
		// The argument replaces the package name, so setAppPath("x") points at .pririnex/x;
		// containers already opened keep their old files.
		DataService.appPath = FileUtils.getSDPATH()+".pririnex/" + appPath ;
		FileUtils.createSDDir(".pririnex/" + appPath);
	}
}
