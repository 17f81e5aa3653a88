package com.pririnex.zidian;

import pririnex.entity.miyu.RiddleEntry;

/**
 * Same data as RecordInfo. It is a separate type from DailyRecord.
 */
public class Record extends RecordInfo {

  public Record() {
    super();
  }

  public Record(RiddleEntry r) {
    super(r);
  }
}
