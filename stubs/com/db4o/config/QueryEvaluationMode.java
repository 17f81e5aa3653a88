// Stand-in for db4o (not served on Maven Central): a small in-memory object store saved as XStream XML.
package com.db4o.config;

public class QueryEvaluationMode {
	public static final QueryEvaluationMode LAZY = new QueryEvaluationMode();
}
