/*
 * Returns the given array itself, unchanged and not copied.
 */
package unnamed

object IdentityArrayMapper2 : (Array<Any?>) -> Array<Any?> {
    override fun invoke(array: Array<Any?>): Array<Any?> = array
}
