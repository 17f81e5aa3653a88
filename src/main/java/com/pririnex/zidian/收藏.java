package com.pririnex.zidian;

import pririnex.entity.miyu.谜语词条;

/**
 * Marks an entry as a favorite; all the data comes from 记录信息.
 */
public class 收藏 extends 记录信息 {
    public 收藏() {
	super();
    }

    public 收藏(谜语词条 d) {
	super(d);
    }
}
