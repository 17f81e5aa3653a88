/*
 * A 词库资源 subclass that adds nothing of its own.
 */
package com.pririnex.tools.ext;

import com.pririnex.tools.词库资源;

public class BasicWordBank extends 词库资源 {
}
