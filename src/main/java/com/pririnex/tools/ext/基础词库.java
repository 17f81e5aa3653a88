package com.pririnex.tools.ext;

import com.pririnex.tools.词库资源;

/**
 * Adds nothing to 词库资源.
 */
public class 基础词库 extends 词库资源 {
}
