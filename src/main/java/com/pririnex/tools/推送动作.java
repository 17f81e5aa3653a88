package com.pririnex.tools;

import org.json.JSONObject;

/**
 * A 道具 subclass that fixes the argument type of 开始执行 and 执行 to JSONObject.
 */
public class 推送动作 extends 道具<JSONObject>
{
}
