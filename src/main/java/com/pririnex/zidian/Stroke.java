/*
 * Plain holder for a single name string with its getter and setter.
 */
package com.pririnex.zidian;

public class Stroke {
  String name;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

}
