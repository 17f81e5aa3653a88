/*
 * Unlabelled PrefOption holding one colour int, or two for value and value2.
 */
package com.pririnex.zidian;

public class ColorOption extends PrefOption {

  public ColorOption(int val) {
    super();
    this.value = val;
  }

  public ColorOption(int val, int val2) {
    super();
    this.value = val;
    this.value2 = val2;
  }

}
