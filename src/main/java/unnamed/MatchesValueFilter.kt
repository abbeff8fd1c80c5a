/*
 * Predicate that is true when the given string equals the owner's itemId, by structural equality.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class MatchesValueFilter(val owner: SwitchItem) : Lambda<Boolean>(1), (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value == owner.itemId
    }
}
