/*
 * Reflection helpers. add writes up to the first seven characters of a text into setZ0 to setZ6 on
 * an IndexRecord. set and get call a named public method and ignore reflective failures. toString
 * lists each public getter's name and value.
 */
package pririnex.index;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IndexService {


	/**
	 * 增加 实体 索引
	 * @param im  实体
	 * @param text  索引内 
	 */
	public static void add(IndexRecord im ,String text ){
		// The bound is 7 for texts longer than 6 characters, otherwise the length. For example,
		// "abcdefghij" fills Z0 to Z6, and "ab" fills Z0 and Z1.
		for (int i = 0; i < (text.length()>6?7:text.length()); i++) {
			System.out.println(i);
			char c1=text.charAt(i);
				set (im,"setZ"+i,  c1+"");
		}
	}
	public static void set(Object obj,String name,Object value ){
		try {
			  // The method is found by the runtime class of value, so here setZn must take a
			  // String; a null value throws before the try's catches apply.
			  Method me=obj.getClass().getMethod(name, value.getClass());
			  me.invoke(obj, value);
		} catch (SecurityException | NoSuchMethodException
				| IllegalArgumentException | IllegalAccessException
				| InvocationTargetException e) {
		}
	}
	public static Object get(Object obj,String name ){
		Object o=null;
		try {
			  Method me=obj.getClass().getMethod(name);
			   o= me.invoke(obj );
		} catch (SecurityException | NoSuchMethodException
				| IllegalArgumentException | IllegalAccessException
				| InvocationTargetException e) {
		}
		return o;
	}
	/**
	 * 实体的 输出及方法 
	 */
	public static String toString(Object obj){
		StringBuffer sb=new StringBuffer();
		sb.append("{/n");
		// getMethods includes inherited methods, so Object's getClass also shows up, as "Class".
		Method f[]=obj.getClass().getMethods();
		for (Method field : f) {
			if(field.getName().startsWith("get")){
				try {
					Object o = field.invoke(obj );
					sb.append(field.getName().substring(3));
					sb.append(":").append(o);
					sb.append(" ");
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
		sb.append("}\n\n=====");
		return sb.toString();
	}
}
