package com.pririnex.zidian;

import com.pririnex.client.core.Utils;

import pririnex.entity.miyu.谜语词条;

/**
 * A riddle saved in the config database (favourite, copied, shared, history, daily): id is the
 * riddle's sid, time the moment it was saved, newest first in the lists.
 */
public class RecordInfo {
  String id;
  int time;
  谜语词条 data;

  public RecordInfo() {
    super();
  }

  /**
   * Throws NullPointerException when r is null; time records when the object was built, not when
   * it was stored.
   */
  public RecordInfo(谜语词条 r) {
    id = r.getSid();
    data = r;
    time = Utils.time();
  }

  public String getId() {
    return id;
  }

  public void setTime(int time) {
    this.time = time;
  }

  public 谜语词条 getData() {
    return data;
  }
}
