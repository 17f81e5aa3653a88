// Stand-in for db4o (not served on Maven Central): a small in-memory object store saved as XStream XML.
// Configuration only tunes performance in db4o; the stand-in accepts it and ignores it.
package com.db4o.config;

public interface ObjectField {
	void indexed(boolean flag);
}
