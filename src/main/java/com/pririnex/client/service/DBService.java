package com.pririnex.client.service;

import android.content.Context;

import com.db4o.ObjectContainer;

/**
 * @param <T>
 *            the generic type
 */
public class DBService<T> extends Service {

	/** The db. */
	ObjectContainer db;

	/**
	 * Gets the db.
	 * 
	 * @return the db
	 */
	public ObjectContainer getDb() {
		return db;
	}

	/**
	 * Sets the db.
	 * 
	 * @param db
	 *            the new db
	 */
	public void setDb(ObjectContainer db) {
		this.db = db;
	}

	/**
	 * Holds one container that callers may swap through setDb.
	 */
	public DBService(Context context, ObjectContainer db) {
		super(context);
		this.db = db;
	}
}
