/*
 * Generic holder pairing one value of type T with a string id and a long field.
 */
package pririnex.zidian.entity;

public class Record<T> {
	T data;
    public Record(T data) {
		super();
		this.data = data;
	}

	/**
	 * Leaves data and id null and the long at zero until the setters run.
	 */
	public Record() {
		super();
	}

	public T getData() {
		return data;
	}
	public void setData(T data) {
		this.data = data;
	}
	long 创建时间;
	String id;
	public long get创建时间() {
		return 创建时间;
	}
	public void set创建时间(long 创建时间) {
		this.创建时间 = 创建时间;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
