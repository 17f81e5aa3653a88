/*
 * Exposes one int id, which IndexList uses as a result position.
 */
package pririnex.index;

/**
 * 要索引的实体必须实现的接口
 */
public interface Index {
	int getId();
}
