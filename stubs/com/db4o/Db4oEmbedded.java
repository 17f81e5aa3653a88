// Stand-in for db4o (not served on Maven Central): a small in-memory object store saved as XStream XML.
package com.db4o;

import com.db4o.config.CommonConfiguration;
import com.db4o.config.EmbeddedConfiguration;
import com.db4o.config.ObjectClass;
import com.db4o.config.ObjectField;
import com.db4o.config.QueryConfiguration;
import com.db4o.config.QueryEvaluationMode;

/** Opens a database file; the same path gives the same objects within the process. */
public class Db4oEmbedded {

	public static EmbeddedConfiguration newConfiguration() {
		return new Config();
	}

	public static ObjectContainer openFile(EmbeddedConfiguration config, String path) {
		return openFile(path);
	}

	/**
	 * A path already open is shared here, where db4o throws DatabaseFileLockedException.
	 */
	public static ObjectContainer openFile(String path) {
		return new FileContainer(FileStore.open(path));
	}

	/** Indexes and evaluation modes only tune db4o's speed: accepted and ignored. */
	private static class Config implements EmbeddedConfiguration, CommonConfiguration, ObjectClass,
			ObjectField, QueryConfiguration {
		public CommonConfiguration common() {
			return this;
		}

		public ObjectClass objectClass(Object clazz) {
			return this;
		}

		public QueryConfiguration queries() {
			return this;
		}

		public ObjectField objectField(String fieldName) {
			return this;
		}

		public void indexed(boolean flag) {
		}

		public void evaluationMode(QueryEvaluationMode mode) {
		}
	}
}
