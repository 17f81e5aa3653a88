/*
 * Checked exception with no fields or message of its own, distinguished only by its type.
 */
package com.pririnex.client.net;

public class NoCacheException extends Exception {

}
