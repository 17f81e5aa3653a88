package com.pririnex.tools.ext;

import com.pririnex.tools.OnlineResource;

/**
 * Adds nothing to 在线资源.
 */
public class FontInfo extends OnlineResource {
}
