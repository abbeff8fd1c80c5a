/*
 * A function object that hands back the same array reference it receives.
 */
package unnamed

object ArrayIdentity : (Array<Any>) -> Array<Any> {
    override fun invoke(array: Array<Any>) = array
}
