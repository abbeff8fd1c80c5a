package unnamed;

/**
 * Single-method interface, so a lambda or method reference can implement it.
 */
public interface Constructible<T> {

    /**
     * Constructs an instance of type T.
     *
     * @return a new instance of type T.
     */
    T construct();
}
