// Stand-in for db4o (not served on Maven Central): a small in-memory object store saved as XStream XML.
package com.db4o;

import com.db4o.ext.ExtObjectContainer;
import com.db4o.query.Query;

/** One open handle on a FileStore; writes reach the file on commit and close. */
class FileContainer implements ExtObjectContainer {
	private final FileStore store;
	private boolean closed;

	FileContainer(FileStore store) {
		this.store = store;
	}

	public boolean close() {
		if (!closed) {
			closed = true;
			FileStore.close(store);
		}
		return true;
	}

	public void commit() {
		store.save();
	}

	public void delete(Object obj) {
		store.delete(obj);
	}

	public ExtObjectContainer ext() {
		return this;
	}

	public Query query() {
		return new SodaQuery(store);
	}

	public <T> ObjectSet<T> query(Class<T> clazz) {
		Query q = query();
		q.constrain(clazz);
		return q.execute();
	}

	public void store(Object obj) {
		store.store(obj);
	}

	public boolean isClosed() {
		return closed;
	}

	public ObjectContainer openSession() {
		// Sessions share one store here, so stores show before commit, unlike db4o transactions.
		return new FileContainer(FileStore.open(store.path()));
	}
}
