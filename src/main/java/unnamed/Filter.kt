/*
 * Defines a single yes-or-no test on an element of type F.
 */
package unnamed

abstract class Filter<F> {
    public abstract fun accept(element: F): Boolean
}
