/*
 * Single-method supplier interface that returns an untyped Object from getValue.
 */
package unnamed;

public interface ValueProvider2 {
    Object getValue();
}
