package pririnex.entity;

import pririnex.index.Index;

/**
 * One keyword of the riddle search: text is the keyword, id the position of its riddle among all
 * riddles in stored order.
 */
public class 文本索引 implements Index {
	String text;
	/**
	 * There is no setter here, so it stays 0 unless code with field access fills it.
	 */
	int id;

	public int getId() {
		return id;
	}
}
