/*
 * Predicate that keeps only non-empty lists, shared as a single instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object NonEmptyListFilter : Lambda<Boolean>(1), Function1<List<*>, Boolean> {

    override fun invoke(list: List<*>): Boolean {
        return list.isNotEmpty()
    }
}
