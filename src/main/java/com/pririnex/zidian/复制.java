package com.pririnex.zidian;

import pririnex.entity.miyu.谜语词条;

/**
 * Marks an entry as copied; all the data comes from RecordInfo.
 */
public class 复制 extends RecordInfo {
    public 复制() {
	super();
    }

    public 复制(谜语词条 d) {
	super(d);
    }
}
