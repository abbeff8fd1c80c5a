/*
 * Single-method contract that returns a value of any type, possibly null.
 */
package unnamed

interface ValueProvider3 {
    fun getValue(): Any?
}
