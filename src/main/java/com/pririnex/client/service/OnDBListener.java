/*
 * Does nothing in each DataService.OnDataListener callback, so a subclass overrides only the
 * database-creation or index-configuration hooks it needs and inherits empty bodies for the rest.
 */
package com.pririnex.client.service;

import com.db4o.ObjectContainer;
import com.db4o.config.EmbeddedConfiguration;

public class OnDBListener implements DataService.OnDataListener {

	public void onCreateModuleDB(ObjectContainer moduleDB) {

	}

	public void onCreateModuleDBIndexed(EmbeddedConfiguration config) {

	}

	public void onCreateDataDB(ObjectContainer dataDB) {

	}

	public void onCreateDBIndexed(EmbeddedConfiguration config) {

	}

	public void onCreateSDCardDB(ObjectContainer sdcardDB) {

	}

	public void onCreateSDCardDBIndexed(EmbeddedConfiguration config) {

	}

	public void onCreateConfigDB(ObjectContainer configDB) {

	}

	public void onCreateConfigDBIndexed(EmbeddedConfiguration config) {

	}

	public void onCreateLazyDB(ObjectContainer configDB) {

	}

	public void onCreateLazyDBIndexed(EmbeddedConfiguration config) {

	}

}
