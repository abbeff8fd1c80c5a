package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Predicate that checks if the input is equal to the [target].
 */
class EqualityPredicate(private val target: SelectableItem2) : Lambda<Boolean>(1), (SelectableItem2) -> Boolean {
    /**
     * Uses equals(), not identity, so equal but distinct items match.
     */
    override fun invoke(item: SelectableItem2): Boolean = item == target
}
