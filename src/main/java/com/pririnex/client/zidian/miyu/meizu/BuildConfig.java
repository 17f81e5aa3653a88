package com.pririnex.client.zidian.miyu.meizu;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
