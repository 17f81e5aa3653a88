/*
 * Builds a db4o query fluently: the constructor constrains by the given object, equal and sort add
 * field constraints or ordering, and execute runs it.
 */
package com.pririnex.client.db;

import com.db4o.ObjectContainer;
import com.db4o.ObjectSet;
import com.db4o.query.Constraint;

public class Query<T> {
	Class entityClass;
	ObjectContainer oc;
	com.db4o.query.Query query;
	Constraint constraint;
	
	public Query (ObjectContainer oc,T cls){
		this.oc=oc;
		// cls is an instance of T, and its runtime class fills entityClass.
		entityClass=cls.getClass();
		query=oc.query();
		query.constrain(cls);
	}
	
	public Query equal(String key,Object equal){
		constraint=query.descend(key).constrain(equal).equal();
		return this;
	}
	
	public Query or(){
		return this;
	}
	
	public Query sort(String key,boolean asc){
		if(asc)
			query.descend(key).orderAscending();
		else
			query.descend(key).orderDescending();
		return this;
	}
	
	
	public ObjectSet<T> execute(){
		return (ObjectSet<T>)query.execute();
	}
}
