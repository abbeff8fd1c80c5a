/*
 * Marks eight-parameter functions that return R; it declares no invoke of its own.
 */
package unnamed

public interface OctaFunction<P1, P2, P3, P4, P5, P6, P7, P8, out R> : Function<R>
