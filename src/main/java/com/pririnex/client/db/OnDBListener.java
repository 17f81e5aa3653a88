/*
 * Implements every OnDataListener callback as an empty method, so a subclass can override only the
 * hooks it needs, such as adding indexes in onCreateDBIndexed, and then be registered through
 * DataService.setListener to receive the configuration and creation calls.
 */
package com.pririnex.client.db;

import com.db4o.ObjectContainer;
import com.db4o.config.EmbeddedConfiguration;

public class OnDBListener implements DataService.OnDataListener{

	@Override
	public void onCreateDBIndexed(EmbeddedConfiguration config) {
		
	}

	@Override
	public void onCreateConfigDBIndexed(EmbeddedConfiguration config) {
		
	}

	@Override
	public void onCreateModuleDBIndexed(EmbeddedConfiguration config) {
		
	}

	@Override
	public void onCreateSDCardDBIndexed(EmbeddedConfiguration config) {
		
	}

	@Override
	public void onCreateDataDB(ObjectContainer db) {
		
	}

	@Override
	public void onCreateConfigDB(ObjectContainer db) {
		
	}

	@Override
	public void onCreateModuleDB(ObjectContainer db) {
		
	}

	@Override
	public void onCreateSDCardDB(ObjectContainer db) {
		
	}

	@Override
	public void onCreateLazyDBIndexed(EmbeddedConfiguration config) {
		
	}

	@Override
	public void onCreateLazyDB(ObjectContainer configDB) {
		
	}

}
