/*
 * Plain holder of an int bihua and strings zm and name, with getters and setters and no other
 * logic.
 */
package com.pririnex.zidian;

public class Radical {
  int bihua;
  String zm;
  String name;

  public int getBihua() {
    return bihua;
  }

  public void setBihua(int bihua) {
    this.bihua = bihua;
  }

  public String getZm() {
    return zm;
  }

  public void setZm(String zm) {
    this.zm = zm;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

}
