package com.pririnex.zidian;

import pririnex.entity.miyu.谜语词条;

/**
 * Marks an entry as a favorite; all the data comes from RecordInfo.
 */
public class 收藏 extends RecordInfo {
    public 收藏() {
	super();
    }

    public 收藏(谜语词条 d) {
	super(d);
    }
}
