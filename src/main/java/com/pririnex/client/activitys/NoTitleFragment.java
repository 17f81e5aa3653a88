package com.pririnex.client.activitys;

/**
 * Empty marker interface; it declares no methods for implementers.
 */
public interface NoTitleFragment {

}
