/*
 * Holds a static id lookup that returns null for every class and id.
 */
package com.pririnex.client.db;

import com.db4o.ObjectSet;

public class DBUtils {

	public static ObjectSet findById(Class cls,String id){
		return null;
	}
}
