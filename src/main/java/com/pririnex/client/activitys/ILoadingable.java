package com.pririnex.client.activitys;

/**
 * Callbacks for a view with a no-data state, a loading state and an end of loading.
 */
public interface ILoadingable {

	public abstract void nodata() ;
	
	public abstract void loading();

	public abstract void loadingOver();
	
}
