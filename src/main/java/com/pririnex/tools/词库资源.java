/*
 * An OnlineResource that also records a vocabulary size in 词汇量.
 */
package com.pririnex.tools;

public class 词库资源 extends OnlineResource {
	int 词汇量;

	public int get词汇量() {
		return 词汇量;
	}

	public void set词汇量(int 词汇量) {
		this.词汇量 = 词汇量;
	}
}
