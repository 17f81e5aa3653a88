package com.pririnex.zidian;

import pririnex.entity.miyu.谜语词条;

/**
 * Marks an entry as shared; all the data comes from RecordInfo.
 */
public class 分享 extends RecordInfo {
    public 分享() {
	super();
    }

    public 分享(谜语词条 d) {
	super(d);
    }
}
