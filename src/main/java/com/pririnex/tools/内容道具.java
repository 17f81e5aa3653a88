/*
 * An empty 道具 subclass, so its name is 内容道具.
 */
package com.pririnex.tools;

public class 内容道具 extends 道具
{
}
