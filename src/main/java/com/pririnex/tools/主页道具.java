/*
 * An empty 道具 subclass, so its name is 主页道具.
 */
package com.pririnex.tools;

public class 主页道具 extends 道具 {
}
