// Stand-in for db4o (not served on Maven Central): a small in-memory object store saved as XStream XML.
package com.db4o;

import com.db4o.ext.ExtObjectContainer;
import com.db4o.query.Query;

public interface ObjectContainer {
	boolean close();

	void commit();

	void delete(Object obj);

	ExtObjectContainer ext();

	Query query();

	<T> ObjectSet<T> query(Class<T> clazz);

	void store(Object obj);
}
