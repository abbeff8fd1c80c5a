/*
 * Adds collector results to the shared collected set from each visited scope, other than root,
 * whose k0 is an AbstractTypeResolver.
 */
package unnamed

class StaticScopeCollector(
    root: StaticScopeOwner,
    private val collected: MutableSet<Any>,
    private val collector: (DescriptorScope) -> Collection<Any>,
) : ScopeVisitor.Visitor() {

    private val root: np1 = root

    override val result = Unit

    override fun visitScope(current: Any): Boolean {
        // An identity check, so root itself is never collected; the cast throws when current is
        // not np1.
        if (current as np1 !== root) {
            (current.k0() as? AbstractTypeResolver)?.let {
                collected += collector(it)
                return false
            }
        }
        return true
    }
}
