// Stand-in for db4o (not served on Maven Central): a small in-memory object store saved as XStream XML.
package com.db4o;

import java.util.List;

/** A query result: a snapshot list of the matching objects, also read one by one with hasNext/next. */
public interface ObjectSet<T> extends List<T> {
	/** Whether next() has another object; the set keeps its own read position. */
	boolean hasNext();

	T next();
}
