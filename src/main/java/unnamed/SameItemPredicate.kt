/*
 * Predicate that matches items equal to target. A null or non-ListItem argument makes the cast
 * throw.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SameItemPredicate(val target: ListItem) : Lambda<Boolean>(1), Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return p1 as ListItem == target
    }
}
