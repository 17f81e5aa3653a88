package com.pririnex.zidian;

import pririnex.entity.miyu.谜语词条;

/**
 * Marks an entry as copied; all the data comes from 记录信息.
 */
public class 复制 extends 记录信息 {
    public 复制() {
	super();
    }

    public 复制(谜语词条 d) {
	super(d);
    }
}
