/*
 * A class with no fields or methods, so its instances carry no data.
 */
package com.pririnex.client.push;

public class XgMessage {

}
