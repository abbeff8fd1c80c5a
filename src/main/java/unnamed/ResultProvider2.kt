/*
 * Marks a no-argument function that produces a value of type T.
 */
package unnamed

interface ResultProvider2<T> : () -> T
