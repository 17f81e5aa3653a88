/*
 * One selectable setting entry: a display label with either an int value, optionally a second int
 * value2, or a text value; defValue is a plain flag.
 */
package com.pririnex.zidian;

public class PrefOption {
  String label;
  int value;
  int value2;
  String text;
  boolean defValue;

  public int getValue2() {
    return value2;
  }

  public void setValue2(int value2) {
    this.value2 = value2;
  }

  public PrefOption(String label, String text) {
    this.label = label;
    this.text = text;
  }

  /**
   * The int argument, named text, is stored in value.
   */
  public PrefOption(String label, int text) {
    this.label = label;
    this.value = text;
  }

  public PrefOption(String label, int value, int value2) {
    this.label = label;
    this.value = value;
    this.value2 = value2;
  }

  public PrefOption() {
    super();
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public boolean isDefValue() {
    return defValue;
  }

  public void setDefValue(boolean defValue) {
    this.defValue = defValue;
  }

  /**
   * Compares text when this entry has text, otherwise value alone, ignoring label and value2; e.g.
   * 默认 (14) and "14" (14) in 字体大小 are equal, and null gives false.
   */
  @Override
  public boolean equals(Object o) {
    boolean r = false;
    if (o != null) {
      PrefOption oo = (PrefOption) o;
      if (this.text != null) {
        r = this.text.equals(oo.getText());
      }
      else {
        r = (this.value == oo.getValue());
      }
    }
    return r;
  }

}
