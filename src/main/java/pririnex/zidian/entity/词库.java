/*
 * Mutable bean of two string fields, one long and three int fields. Each field has a plain getter
 * and setter with no checks, so nulls, negatives and zero are stored as given.
 */
package pririnex.zidian.entity;

//词书
public class 词库 {
	String 名称;
	String 说明;
	long 空间;
	int 数目;
	int 价格;
	int 排序; // 排名
	public String get名称() {
		return 名称;
	}
	public void set名称(String 名称) {
		this.名称 = 名称;
	}
	public String get说明() {
		return 说明;
	}
	public void set说明(String 说明) {
		this.说明 = 说明;
	}
	public long get空间() {
		return 空间;
	}
	public void set空间(long 空间) {
		this.空间 = 空间;
	}
	public int get数目() {
		return 数目;
	}
	public void set数目(int 数目) {
		this.数目 = 数目;
	}
	public int get价格() {
		return 价格;
	}
	public void set价格(int 价格) {
		this.价格 = 价格;
	}
	public int get排序() {
		return 排序;
	}
	public void set排序(int 排序) {
		this.排序 = 排序;
	}

}
