// Stand-in for db4o (not served on Maven Central): a small in-memory object store saved as XStream XML.
package com.db4o.query;

import com.db4o.ObjectSet;

/** A SODA query node: the root (class constraint) or a field reached by descend. */
public interface Query {
	Constraint constrain(Object constraint);

	Query descend(String fieldName);

	<T> ObjectSet<T> execute();

	Query orderAscending();

	Query orderDescending();
}
