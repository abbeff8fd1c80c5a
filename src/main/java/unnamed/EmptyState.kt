/*
 * Scope owner with a fixed active flag and no scope. toString yields Empty{Active} or Empty{New}.
 */
package unnamed

class EmptyState(val active: Boolean) : ScopeOwner {
    override fun isActive(): Boolean {
        return active
    }

    override fun getScope(): ActiveSubscription? = null

    override fun toString(): String {
        return "Empty{" + (if (isActive()) "Active" else "New") + '}'
    }
}
