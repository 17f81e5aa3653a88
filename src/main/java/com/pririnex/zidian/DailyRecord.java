/*
 * RecordInfo subtype built empty or from a 谜语词条, adding nothing else.
 */
package com.pririnex.zidian;

import pririnex.entity.miyu.谜语词条;

public class DailyRecord extends RecordInfo {
  public DailyRecord() {
    super();
  }

  public DailyRecord(谜语词条 r) {
    super(r);
  }
}
