/*
 * A subscription event whose name is the stored string value.
 */
package unnamed

class NamedValue(@JvmField val value: String) : SubscriptionEvent() {

    override fun getName(): String = value
}
