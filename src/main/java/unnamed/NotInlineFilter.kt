/*
 * A predicate that keeps only items whose isInline() is false.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal object NotInlineFilter : Function1<FilterableItem, Boolean> {
    override fun invoke(it: FilterableItem): Boolean {
        return !it.isInline()
    }
}
