/*
 * Marker interface that adds nothing to Transformer for element type E.
 */
package unnamed

public interface ExpiringSet<E> : Transformer<E>
