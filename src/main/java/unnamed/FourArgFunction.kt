/*
 * Adds a four-argument invoke returning R to Invokable.
 */
package unnamed

interface FourArgFunction<P1, P2, P3, P4, R : Any?> : Invokable<R> {
  fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
