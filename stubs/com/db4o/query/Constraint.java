// Stand-in for db4o (not served on Maven Central): a small in-memory object store saved as XStream XML.
package com.db4o.query;

public interface Constraint {
	Constraint and(Constraint with);

	Constraint or(Constraint with);

	Constraint equal();

	Constraint greater();

	Constraint smaller();
}
