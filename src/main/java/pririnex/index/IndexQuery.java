/*
 * Runs db4o queries on one entity class, taken from the subclass's first type argument. Fields are
 * matched by a prefix plus a position: m0, m1… for characters in queryZM, z0, z1… for queryString
 * and queryZi, and p0, p1… for space-separated parts in queryPinyin. query chooses the path: input
 * accepted by isWord goes to queryZM, with queryPinyin as a fallback when nothing matches; input
 * accepted by isPinyin goes to queryPinyin; everything else goes to queryString. queryZi, queryZM
 * and queryString also record the hit count and an input-type label through the ZDQuery setters.
 */
package pririnex.index;

import com.db4o.ObjectContainer;
import com.db4o.ObjectSet;
import com.db4o.query.Constraint;
import com.db4o.query.Query;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pririnex.zidian.ZDQuery;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class IndexQuery<T > extends ZDQuery<T> {
int indexCount=3;
 ObjectContainer db;
	Class entityClass ;
	public List query(String keytext){
		// The input is lowercased and trimmed first, so case and outer spaces affect neither the
		// chosen path nor the matching.
		keytext=keytext.toLowerCase().trim();
		if(isWord(keytext)){
			List words= queryZM(keytext);
			if(words.size()==0){
				return queryPinyin(keytext);
			}
			return words;
		}
		if(isPinyin(keytext)){
			return queryPinyin(keytext);
		}
		return queryString(keytext);
	}
	public List queryPinyin(String s){
		// Splits on single spaces, and part i must equal field p{i}, with all parts ANDed. For
		// example, "ni hao" needs p0="ni" and p1="hao".
		String ss[]=s.split(" ");
		Query q=db.query();
		q.constrain(entityClass);
		Constraint cc=null;
		for (int i = 0; i <ss.length; i++) {
			
			if(cc!=null){
			cc=q.descend("p"+i).constrain(ss[i]).and(cc);
			}else{
				cc=q.descend("p"+i).constrain(ss[i]);
			}
		}
		return q.execute();
	}
	public List queryStart(char c){
		Query q=db.query();
		q.constrain(entityClass);
		q.descend("z0").constrain(c);
		return q.execute();
	}
	public List queryRandom(int count ){
		Query q=db.query();
		q.constrain(entityClass);
		List data=new ArrayList();
		List<T> list=q.execute();
		// count must not exceed the result size. Returns count consecutive entries from a random
		// start. For example, with size 10 and count 3, start is 0 to 6.
		int start=(int) (Math.random()*(list.size()-count));
		for (int i = start; i <start+count; i++) {
			data.add( list.get(i));
		}
		return data;
	}
	
public List queryRandom(Query q,int count ){
		
		List data=new ArrayList();
		List<T> list=q.execute();
		int start=(int) (Math.random()*(list.size()-count));
		for (int i = start; i <start+count; i++) {
			data.add( list.get(i));
		}
		return data;
	}

public T findRandom( ){
	Query q=db.query();
	q.constrain(entityClass);
	List data=new ArrayList();
	List<T> list=q.execute();
	// Picks uniformly from all stored objects; an empty result makes get(0) fail.
	int start=(int) (Math.random()*list.size());
	return   list.get(start);
}

public T findRandom(Query q ){
	
	List data=new ArrayList();
	List<T> list=q.execute();
	int start=(int) (Math.random()*list.size());
	return   list.get(start);
}
	public List queryEnd(char c){
		Query q=db.query();
		q.constrain(entityClass);
		q.descend("尾").constrain(c);
		return q.execute();
	}
	
	public List queryAll(  ){
		Query q=db.query();
		q.constrain(entityClass);
	
		return q.execute();
	}
	public List queryBy(String field,Object c){
		Query q=db.query();
		q.constrain(entityClass);
		q.descend(field).constrain(c);
		return q.execute();
	}
	
	public IndexQuery(ObjectContainer oc){
		db=oc;
		
			Type genType = getClass().getGenericSuperclass();
			
			// Needs a subclass that fixes T directly, such as one extending IndexQuery<Foo>.
			// Otherwise the argument is a type variable and the cast to Class fails.
			entityClass=(Class) ((ParameterizedType) genType) 
			.getActualTypeArguments()[0];
		
	}
	public List<T > queryZi(String keytext){
		
		Query q=db.query();
		q.constrain(entityClass);
		Constraint cc=null;
		// Matches when any of the first indexCount z fields equals keytext, because the
		// constraints are ORed; the default of 3 covers z0 to z2.
		for (int i = 0; i <indexCount; i++) {
			
			if(cc!=null){
			cc=q.descend("z"+i).constrain(keytext).or(cc);
			}else{
				cc=q.descend("z"+i).constrain(keytext);
			}
		}
		ObjectSet list = q.execute();
		this.setSize(list.size());
		this.setInputType("单字");
		return list;
	}
	public List<T > queryZM(String keytext){
		
		Query q=db.query();
		q.constrain(entityClass);
		Constraint cc=null;
		for (int i = 0; i <keytext.length(); i++) {
			
			// Space, '?' and '_' add no constraint but still take up a position, so "a?c"
			// constrains m0 and m2.
			if(keytext.charAt(i)==' '||keytext.charAt(i)=='?'||keytext.charAt(i)=='_'){
				continue;
			}
			if(cc!=null){
			cc=q.descend("m"+i).constrain(keytext.charAt(i)).and(cc);
			}else{
				cc=q.descend("m"+i).constrain(keytext.charAt(i));
			}
		}
		ObjectSet list = q.execute();
		this.setSize(list.size());
		this.setInputType("字母");
		return list;
	}
	public List<T > queryString(String keytext){
		System.out.println("query "+keytext+" "+entityClass.getName());
		Query q=db.query();
		q.constrain(entityClass);
		Constraint cc=null;
		// Same position rules as queryZM, applied to the z fields.
		for (int i = 0; i <keytext.length(); i++) {
			
			if(keytext.charAt(i)==' '||keytext.charAt(i)=='?'||keytext.charAt(i)=='_'){
				continue;
			}
			System.out.println("query "+keytext.charAt(i)  );
			if(cc!=null){
			cc=q.descend("z"+i).constrain(keytext.charAt(i)).and(cc);
			}else{
				cc=q.descend("z"+i).constrain(keytext.charAt(i));
			}
		}
		ObjectSet list = q.execute();
		this.setSize(list.size());
		this.setInputType("关键字");
		return list;
	}
	
	
	public Class getEntityClass() {
		return entityClass;
	}
	public void setEntityClass(Class entityClass) {
		this.entityClass = entityClass;
	}
	public ObjectContainer getDb() {
		return db;
	}
	public void setDb(ObjectContainer db) {
		this.db = db;
	}
	public int getIndexCount() {
		return indexCount;
	}
	public void setIndexCount(int indexCount) {
		this.indexCount = indexCount;
	}
}
