/*
 * A plain bean holding the String fields 谜面, 谜底, 分类, 标签, 提示 and sid, the int fields 谜面字数 and 谜底字数,
 * the boolean 简单 and an int id. Each field has a getter and setter with no checks. The two int
 * fields are set on their own and are never computed from the strings.
 */
package pririnex.entity.miyu;

import pririnex.index.Index;

public class 谜语词条 implements Index{
	/**
	 * getId exposes this value through Index, and IndexList uses it as a position in its query
	 * results.
	 */
	int id;
	String sid;
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	String 谜面;
	String 谜底;
	String 分类;
	
	int    谜面字数;
	int     谜底字数;

	 String 标签;
	 String 提示;
	

	 boolean 简单;
	
	
	
	public String get谜面() {
		return 谜面;
	}
	public void set谜面(String 谜面) {
		this.谜面 = 谜面;
	}
	public String get谜底() {
		return 谜底;
	}
	public void set谜底(String 谜底) {
		this.谜底 = 谜底;
	}
	public String get分类() {
		return 分类;
	}
	public void set分类(String 分类) {
		this.分类 = 分类;
	}
	
	public void setId(int id){
		this.id=id;
	}
	public int getId(){
		return id;
	}
	public int get谜面字数() {
		return 谜面字数;
	}
	public void set谜面字数(int 谜面字数) {
		this.谜面字数 = 谜面字数;
	}
	public int get谜底字数() {
		return 谜底字数;
	}
	public void set谜底字数(int 谜底字数) {
		this.谜底字数 = 谜底字数;
	}
	public String get标签() {
		return 标签;
	}
	public void set标签(String 标签) {
		this.标签 = 标签;
	}
	public String get提示() {
		return 提示;
	}
	public void set提示(String 提示) {
		this.提示 = 提示;
	}
	public boolean is简单() {
		return 简单;
	}
	public void set简单(boolean 简单) {
		this.简单 = 简单;
	}
}
