package pririnex.index;

/**
 * An entity whose text IndexService.add spreads over its public setZ0 to setZ6(String) setters.
 */
public interface IndexRecord {
}
