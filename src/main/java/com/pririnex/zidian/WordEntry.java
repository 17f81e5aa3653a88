/*
 * Plain holder for one word entry: strings z0 to z4, 词, 发音, 字数, 释义 and 拼音 plus a boolean 成语, with
 * no validation and no field derived from another; 字数 is kept as a String.
 */
package com.pririnex.zidian;

public class WordEntry {
  String z0;
  String z1;
  String z2;
  String z3;
  String z4;
  String 词;
  String 发音;
  String 字数;
  String 释义;
  // 是否成语
  boolean 成语;

  String 拼音;

  public String get拼音() {
    return 拼音;
  }

  public void set拼音(String 拼音) {
    this.拼音 = 拼音;
  }

  public boolean is成语() {
    return 成语;
  }

  public void set成语(boolean 成语) {
    this.成语 = 成语;
  }

  public String getZ0() {
    return z0;
  }

  public void setZ0(String z0) {
    this.z0 = z0;
  }

  public String getZ1() {
    return z1;
  }

  public void setZ1(String z1) {
    this.z1 = z1;
  }

  public String getZ2() {
    return z2;
  }

  public void setZ2(String z2) {
    this.z2 = z2;
  }

  public String getZ3() {
    return z3;
  }

  public void setZ3(String z3) {
    this.z3 = z3;
  }

  public String getZ4() {
    return z4;
  }

  public void setZ4(String z4) {
    this.z4 = z4;
  }

  public String get字数() {
    return 字数;
  }

  public void set字数(String 字数) {
    this.字数 = 字数;
  }

  public String get词() {
    return 词;
  }

  public void set词(String 词) {
    this.词 = 词;
  }

  public String get释义() {
    return 释义;
  }

  public void set释义(String 释义) {
    this.释义 = 释义;
  }

  public String get发音() {
    return 发音;
  }

  public void set发音(String 发音) {
    this.发音 = 发音;
  }

  /**
   * Joins 词, 成语, 发音, 拼音 and 释义 with Chinese labels; z0 to z4 and 字数 are left out, and a null field
   * prints as "null".
   */
  @Override
  public String toString() {
    return "词：" + this.get词() + " 成语：" + this.is成语() + " 发音：" + this.get发音() + " 拼音：" + this.get拼音() + " 解释：" + this.get释义();
  }

}
