/*
 * Static helpers over the db4o config database that look up, replace, delete and list stored
 * objects by class and by their "id" field.
 */
package com.pririnex.client.models.user;

import com.db4o.query.Query;
import com.pririnex.client.db.DBHelper;
import com.pririnex.client.db.DataService;
import com.pririnex.client.models.UserData;

import java.util.List;

public class UserService {

	public static boolean has(Class c, String id) {

		com.db4o.query.Query query = DataService.getConfigDB().query();
		query.constrain(c);
		query.descend("id").constrain(id).equal();
		return query.execute().size() > 0;
	}
	
	/**
	 * Runs DBHelper's delete with an id constraint on the data's own class, then stores and
	 * commits the new object.
	 */
	public static void add(final UserData data){

		new DBHelper(DataService.getConfigDB(),data.getClass()){

			@Override
			public void query(Query query) {
				query.descend("id").constrain(data.getId());
			}
			
		}.delete();
		
		DataService.getConfigDB().store(data);
		DataService.getConfigDB().commit();
	}
	
	public static void delete(Class c,String id){

		com.db4o.query.Query query = DataService.getConfigDB().query();
		query.constrain(c);
		query.descend("id").constrain(id).equal();
		// Every match is deleted, and a single commit covers all of them.
		List items = query.execute();
		
		for(Object i:items){
			DataService.getConfigDB().delete(i);
		}
		DataService.getConfigDB().commit();
	}

	public static <T> List<T> find(Class<T> c){
		com.db4o.query.Query query = DataService.getConfigDB().query();
		query.constrain(c);
		
		// Results come sorted on the "time" field in descending order.
		query.descend("time").orderDescending();
		
		return query.execute();
	}

	
}
