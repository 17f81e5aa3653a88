/*
 * A plain HashSet of tag strings that adds no behavior of its own.
 */
package com.pririnex.client.push;

import java.util.HashSet;

public class TagsAndSet extends HashSet<String> {

}
