/*
 * Fills a list of T lazily from a list of Index objects. The constructor runs a db4o query on T,
 * narrowed by the subclass's query hook. Each get past the filled part takes the next source item
 * and fetches the result at that item's id. size returns the source size, not the number of filled
 * entries.
 */
package pririnex.index;

import com.db4o.ObjectContainer;
import com.db4o.query.Query;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class IndexList<S extends Index,T> extends ArrayList<T> {

	private static final long serialVersionUID = -1314890755555979208L;
	S current;
List<T> list;	
	int top;
	ObjectContainer db;
	protected Query query;
	List<S> source;
	
	public IndexList(ObjectContainer db, List<S> source){
		super();
		this.db=db;
		this.source=source;
		query = db.query();
		Type genType = getClass().getGenericSuperclass();
		// T is read from the subclass's generic superclass, so a subclass must fix both type
		// arguments directly.
		entityClass=(Class) ((ParameterizedType) genType) 
		.getActualTypeArguments()[1];
		query.constrain(entityClass);
		doLocalQuery();
	}


public   void doLocalQuery(){
	query(query);
	list=query.execute();
}

	@SuppressWarnings("unchecked")
	public T doData(int index,S suoyin){
		return list.get(suoyin.getId());
	}
	
	public T get(int index) {
		// Any index at or past top uses source[top], not source[index]. For example, with top=2,
		// get(5) returns the entry for source item 2 and moves top to 3.
		if(index>=top){
			S  suoyin=source.get(top);
			top++;
			current=suoyin;
			T v=doData(index,suoyin);
			
			add(v);
			return v;
		}else if(index<super.size()){
			return super.get(index);
		}
		return null;
	}

	public int size() {
		return source.size();
	}

	@Override
	public String toString(){
		StringBuffer sb=new StringBuffer();
		for (int i = 0; i < source.size(); i++) {
			sb.append("\n").append(get(i));
		}
		return sb.toString();
	}


	public abstract void query(Query query);


	Class entityClass;
	


	public ObjectContainer getDb() {
		return db;
	}


	public void setDb(ObjectContainer db) {
		this.db = db;
	}


	public Class getEntityClass() {
		return entityClass;
	}


	public void setEntityClass(Class entityClass) {
		this.entityClass = entityClass;
	}
	

}
