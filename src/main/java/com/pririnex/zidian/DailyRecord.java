package com.pririnex.zidian;

import pririnex.entity.miyu.RiddleEntry;

/**
 * Same data as RecordInfo. It is a separate type so that daily records are stored apart from
 * ordinary ones.
 */
public class DailyRecord extends RecordInfo {
  public DailyRecord() {
    super();
  }

  public DailyRecord(RiddleEntry r) {
    super(r);
  }
}
