/*
 * RecordInfo subtype built empty or from a 谜语词条, with no members of its own.
 */
package com.pririnex.zidian;

import pririnex.entity.miyu.谜语词条;

public class Record extends RecordInfo {

  public Record() {
    super();
  }

  public Record(谜语词条 r) {
    super(r);
  }
}
