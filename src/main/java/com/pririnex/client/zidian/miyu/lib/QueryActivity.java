/*
 * Reuses the zidian QueryActivity unchanged under this package.
 */
package com.pririnex.client.zidian.miyu.lib;

public class QueryActivity extends  com.pririnex.client.zidian.lib.QueryActivity{ 

}
