package com.pririnex.tools.ext;

import com.pririnex.tools.在线资源;

/**
 * Adds nothing to 在线资源.
 */
public class 字体信息 extends 在线资源 {
}
