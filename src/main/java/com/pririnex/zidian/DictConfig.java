/*
 * Declares no members and serves only as a type name in this package.
 */
package com.pririnex.zidian;

public class DictConfig {
}
