/*
 * Returns the very array it is given, unchanged, as a reusable function object.
 */
package unnamed

object IdentityArrayFunction : (Array<Any?>) -> Array<Any?> {
    override fun invoke(array: Array<Any?>): Array<Any?> = array
}
