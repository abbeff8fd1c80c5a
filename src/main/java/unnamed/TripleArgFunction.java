/*
 * Function of three typed arguments that returns R and extends ResultFunction.
 */
package unnamed;

public interface TripleArgFunction<P1, P2, P3, R> extends ResultFunction<R> {
    R apply(P1 first, P2 second, P3 third);
}
