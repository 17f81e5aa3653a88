package com.pririnex.tools.ext;

import com.pririnex.tools.OnlineResource;

/**
 * Adds nothing to OnlineResource.
 */
public class FontInfo extends OnlineResource {
}
