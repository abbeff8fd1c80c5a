/*
 * Single-method functional interface, so a lambda taking a Boolean can implement it.
 */
package unnamed

fun interface BooleanListener {
    fun accept(value: Boolean)
}
