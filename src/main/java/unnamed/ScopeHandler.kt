package unnamed

import kotlinx.coroutines.internal.a
import kotlinx.coroutines.internal.a.a_2

/**
 * Bound to one owner, whose condition is read each time c runs.
 */
class ScopeHandler(node: JobOwner.Node, val owner: JobOwner) : a_2(node) {
    // Lets the operation proceed only while the owner's condition holds.
    override fun c(affected: a): AtomicSymbol? = if (owner.isConditionMet()) null else AtomicSymbols.CONDITION_FALSE
}
