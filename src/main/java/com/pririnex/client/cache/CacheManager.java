/*
 * Static lookup and store of Cache entries; get returns null for every URL.
 */
package com.pririnex.client.cache;

public class CacheManager {
	public static Cache get(String url) {
		return null;
	}

	public static void cache(Cache req) {
		
	}
}
