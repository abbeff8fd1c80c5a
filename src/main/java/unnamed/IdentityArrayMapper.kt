/*
 * Function object that returns the very array it is given, without copying it.
 */
package unnamed

object IdentityArrayMapper : (Array<Any>) -> Array<Any> {
    override fun invoke(array: Array<Any>) = array
}
