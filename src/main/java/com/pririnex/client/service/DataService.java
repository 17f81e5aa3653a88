package com.pririnex.client.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.db4o.Db4oEmbedded;
import com.db4o.ObjectContainer;
import com.db4o.ObjectSet;
import com.db4o.config.EmbeddedConfiguration;
import com.db4o.config.QueryEvaluationMode;
import com.db4o.query.Query;
import com.pririnex.api.R;
import com.pririnex.client.core.FileUtils;
import com.pririnex.client.core.Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The Class DataService.  数据服务层,负责数据模型处理,本地数据存储 包括用户操作文件.
 */
public class DataService {
	// 用户配置文件
	/** The config db. */
	static ObjectContainer configDB;
	// 用户的数据文件
	/** The data db. */
	static ObjectContainer dataDB;
	// 懒加载文件
	/** The lazy db. */
	static ObjectContainer lazyDB;
	// SD卡文件
	/** The sdcard db. */
	static ObjectContainer sdcardDB;
	// 模块文件
	/** The module db. */
	static ObjectContainer moduleDB;
	// 监听器
	/** The listener. */
	static OnDataListener listener;
	// SD卡模块 的数据文件
	/** The dbs. */
	static Map<String, ObjectContainer> dbs = new HashMap<String, ObjectContainer>();

	// 上下文
	/** The context. */
	public static Context context;

	/**
	 * Gets the app version code.
	 * 
	 * @return 版本号
	 */
	public static int versionCode() {
		// Falls back to 1 when the package info cannot be read.
		int versionCode = 1;
		try {
			// 获取packagemanager的实例
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionCode = packInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Sets the config db.
	 * 
	 * @param configDB
	 *            the new config db
	 */
	public static void setConfigDB(ObjectContainer configDB) {

		DataService.configDB = configDB;
	}

	/**
	 * Gets the data db.
	 * 
	 * @return the data db
	 */
	public static ObjectContainer getDataDB() {
		boolean exist = false;
		if (dataDB == null) {
			// The file name includes the db_version string resource, so changing it opens a new,
			// empty data file.
			File dbFile = context.getFileStreamPath("data." + context.getString(R.string.db_version) + ".db");
			exist = dbFile.exists();
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if (listener != null) {
				// Index configuration must be applied before openFile, since the config is read
				// when the file is opened.
				listener.onCreateDBIndexed(config);
			}
			dataDB = Db4oEmbedded.openFile(config, dbFile.getAbsolutePath());
			if (listener != null) {
				// The creation callback runs only when the file did not exist, so seeding happens
				// once per file.
				if (!exist) {
					listener.onCreateDataDB(dataDB);
				}
			}
			Log.i("loading", "create index");

		}

		return dataDB;
	}

	/**
	 * Gets the lazy db.
	 * 
	 * @return the lazy db
	 */
	public static ObjectContainer getLazyDB() {
		boolean exist = false;
		if (lazyDB == null) {
			File dbFile = context.getFileStreamPath("lazy.db");
			exist = dbFile.exists();
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			// Lazy evaluation means results are computed while the returned set is iterated.
			config.common().queries().evaluationMode(QueryEvaluationMode.LAZY);
			if (listener != null) {
				// As with the data db, this callback runs before the file is opened, so
				// changes to config here apply to this container.
				listener.onCreateLazyDBIndexed(config);
			}
			lazyDB = Db4oEmbedded.openFile(config, dbFile.getAbsolutePath());
			if (listener != null) {
				if (!exist) {
					listener.onCreateLazyDB(lazyDB);
				}
			}

		}
		return lazyDB;

	}

	/**
	 * Gets the config db.
	 * 
	 * @return the config db
	 */
	public static ObjectContainer getConfigDB() {

		if (configDB == null) {
			boolean exist = false;
			File dbFile = context.getFileStreamPath("config.db");
			exist = dbFile.exists();
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if (listener != null) {
				// Also called before openFile, as with the lazy db.
				listener.onCreateConfigDBIndexed(config);
			}
			configDB = Db4oEmbedded.openFile(config, dbFile.getAbsolutePath());
			if (listener != null) {
				if (!exist) {
					listener.onCreateConfigDB(configDB);
				}
			}
		}
		return configDB;
	}

	/**
	 * Gets the sD card db.
	 * 
	 * @return the sD card db
	 */
	public static ObjectContainer getSDCardDB() {
		if (sdcardDB == null) {
			// Lives under the app path from getAppPath on external storage, not in private app
			// storage.
			File dbFile = new File(getAppPath() + "/config_sdcard.db");
			boolean exist = dbFile.exists();
			if (!exist) {
				try {
					// An empty file is created first; exist stays false so the creation callback
					// still runs.
					dbFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if (listener != null) {
				listener.onCreateSDCardDBIndexed(config);
			}
			sdcardDB = Db4oEmbedded.openFile(config, dbFile.getAbsolutePath());
			if (listener != null) {
				if (!exist) {
					listener.onCreateSDCardDB(sdcardDB);
				}
			}
		}
		return sdcardDB;
	}

	/**
	 * Gets the sD card db.
	 * 
	 * @param path
	 *            the path
	 * @param name
	 *            the name
	 * @return the sD card db
	 */
	public static ObjectContainer getSDCardDB(String path, String name) {
		ObjectContainer sdcardDB;
		// Containers are cached by file path, so each distinct file gets its own container.
		File dbFile = new File(FileUtils.getSDPATH() + "/" + path + "/" + name);
		String key = dbFile.getAbsolutePath();
		if (dbs.containsKey(key)) {
			sdcardDB = dbs.get(key);
		} else {
			boolean exist = dbFile.exists();
			if (!exist) {
				try {
					dbFile.createNewFile();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if (listener != null) {
				listener.onCreateSDCardDBIndexed(config);
			}
			sdcardDB = Db4oEmbedded.openFile(config, dbFile.getAbsolutePath());
			if (listener != null) {
				if (!exist) {
					listener.onCreateSDCardDB(sdcardDB);
				}
			}
			dbs.put(key, sdcardDB);
		}
		return sdcardDB;
	}

	/**
	 * Gets the sD card db.
	 * 
	 * @param name
	 *            the name
	 * @return the sD card db
	 */
	public static ObjectContainer getSDCardDB(String name) {
		ObjectContainer sdcardDB;
		// The file name is the MD5 of name plus "_db", giving a fixed file per name; it is
		// cached in dbs under its file path, like the path overload.
		File dbFile = new File(getAppPath() + "/" + Utils.MD5(name + "_db") + ".db");
		String key = dbFile.getAbsolutePath();
		if (dbs.containsKey(key)) {
			sdcardDB = dbs.get(key);
		} else {
			boolean exist = dbFile.exists();
			if (!exist) {
				try {
					dbFile.createNewFile();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if (listener != null) {
				listener.onCreateSDCardDBIndexed(config);
			}
			sdcardDB = Db4oEmbedded.openFile(config, dbFile.getAbsolutePath());
			if (listener != null) {
				if (!exist) {
					listener.onCreateSDCardDB(sdcardDB);
				}
			}
			dbs.put(key, sdcardDB);
		}
		return sdcardDB;
	}

	/**
	 * Gets the module db.
	 * 
	 * @return the module db
	 */
	public static ObjectContainer getModuleDB() {

		// Returns null until getModuleDB(String) has opened one.
		return moduleDB;
	}

	/**
	 * Gets the module db.
	 * 
	 * @param ubjectName
	 *            the ubject name
	 * @return the module db
	 */
	public static ObjectContainer getModuleDB(String ubjectName) {
		// Only the first module name opens a file; later calls with any other name get that same
		// container.
		if (moduleDB == null) {
			boolean exist = false;
			File dbFile = context.getFileStreamPath(Utils.MD5(ubjectName) + "_module.db");
			exist = dbFile.exists();
			EmbeddedConfiguration config = Db4oEmbedded.newConfiguration();
			if (listener != null) {
				listener.onCreateModuleDBIndexed(config);
			}
			moduleDB = Db4oEmbedded.openFile(config, dbFile.getAbsolutePath());
			if (listener != null) {
				if (!exist) {
					listener.onCreateModuleDB(moduleDB);
				}
			}
		}
		return moduleDB;
	}

	/**
	 * Gets the listener.
	 * 
	 * @return the listener
	 */
	public static OnDataListener getListener() {
		return listener;
	}

	/**
	 * Sets the listener.
	 * 
	 * @param listener
	 *            the new listener
	 */
	public static void setListener(OnDataListener listener) {
		DataService.listener = listener;
	}

	/**
	 * Sets the data db.
	 * 
	 * @param dataDB
	 *            the new data db
	 */
	public static void setDataDB(ObjectContainer dataDB) {
		DataService.dataDB = dataDB;
	}

	/**
	 * Find one.
	 * 
	 * @param clazz
	 *            the clazz
	 * @param query
	 *            the query
	 * @return The object
	 */
	public static Object findOne(Class clazz, Query query) {
		query.constrain(clazz);
		ObjectSet list = query.execute();
		return list.size() > 0 ? list.get(0) : null;
	}

	/** The app path. */
	static String appPath = null;

	/**
	 * Gets the app path.
	 * 
	 * @return the app path
	 */
	public static String getAppPath() {
		// First call creates the directory and caches its absolute path.
		if (appPath == null) {
			appPath = FileUtils.getSDPATH() + ".appvendor/" + context.getPackageName();
			FileUtils.createSDDir(".appvendor/" + context.getPackageName());
		}
		// Returns the absolute path, as also stored by setAppPath.
		return appPath;
	}

	/**
	 * Sets the app path.
	 * 
	 * @param appPath
	 *            the new app path
	 */
	public static void setAppPath(String appPath) {
		// Stores the SD root plus the folder, so it is an absolute path, which getAppPath
		// returns as is.
		DataService.appPath = FileUtils.getSDPATH() + ".appvendor/" + appPath;
		FileUtils.createSDDir(".appvendor/" + appPath);
	}

	/**
	 * 数据库创建时的回调, 通过 {@link DataService#setListener(OnDataListener)} 注册.
	 */
	public static interface OnDataListener {

		/**
		 * On create config db indexed.
		 * 
		 * @param config
		 *            the config
		 */
		public void onCreateConfigDBIndexed(EmbeddedConfiguration config);

		/**
		 * On create config db.
		 * 
		 * @param db
		 *            db
		 */
		public void onCreateConfigDB(ObjectContainer db);

		/**
		 * On create db indexed.
		 * 
		 * @param config
		 *            the config
		 */
		public void onCreateDBIndexed(EmbeddedConfiguration config);

		/**
		 * On create data db.
		 * 
		 * @param db
		 *            db
		 */
		public void onCreateDataDB(ObjectContainer db);

		/**
		 * On create lazy db indexed.
		 * 
		 * @param config
		 *            the config
		 */
		public void onCreateLazyDBIndexed(EmbeddedConfiguration config);

		/**
		 * On create lazy db.
		 * 
		 * @param db
		 *            db
		 */
		public void onCreateLazyDB(ObjectContainer db);

		/**
		 * On create sD card db indexed.
		 * 
		 * @param config
		 *            the config
		 */
		public void onCreateSDCardDBIndexed(EmbeddedConfiguration config);

		/**
		 * On create sD card db.
		 * 
		 * @param db
		 *            db
		 */
		public void onCreateSDCardDB(ObjectContainer db);

		/**
		 * On create module db indexed.
		 * 
		 * @param config
		 *            the config
		 */
		public void onCreateModuleDBIndexed(EmbeddedConfiguration config);

		/**
		 * On create module db.
		 * 
		 * @param db
		 *            db
		 */
		public void onCreateModuleDB(ObjectContainer db);

	}
}
