/*
 * Adds nothing to ActivityTemplate; it is a separately named activity with identical behaviour.
 */
package com.pririnex.client.zidian.lib;

public class DialogTemplate extends ActivityTemplate {
}
