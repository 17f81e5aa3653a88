/*
 * Adds no members and inherits all of its behaviour from ActionActivityBase.
 */
package com.pririnex.client.zidian.miyu.lib;

import com.pririnex.client.zidian.lib.ActionActivityBase;

public class ActionActivity extends ActionActivityBase{

}
