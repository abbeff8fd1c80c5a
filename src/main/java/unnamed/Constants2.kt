/*
 * Holds a single compile-time Int constant, which is inlined where it is used.
 */
package unnamed

object Constants2 {
    const val zero: Int = 0
}
