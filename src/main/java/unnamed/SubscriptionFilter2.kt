/*
 * True when type.G0().a() yields an iw9 or a kx9.
 */
package unnamed

object SubscriptionFilter2 : (k1a) -> Boolean {

    override fun invoke(type: k1a): Boolean {
        val declaration = type.G0().a()
        return declaration is iw9 || declaration is kx9
    }
}
