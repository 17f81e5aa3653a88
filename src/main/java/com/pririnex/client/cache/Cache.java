/*
 * Holds a URL and its stored response text as a Base record.
 */
package com.pririnex.client.cache;

import com.pririnex.client.db.Base;

public class Cache extends Base{
	String url;
	String respone;
}
