/*
 * A node that reports itself as its own scope, is always active, and keeps the parent's toString.
 */
package unnamed

class EmptySubscribable : NonRemovableNode(), ActiveSubscription {
    override fun getScope(): EmptySubscribable {
        return this
    }
    override val isActive: Boolean get() {
        return true
    }

    override fun toString(): String {
        return super.toString()
    }
}
