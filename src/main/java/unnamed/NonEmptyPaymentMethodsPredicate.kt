/*
 * Stateless predicate that is true for any list with at least one element.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal object NonEmptyPaymentMethodsPredicate : Function1<List<*>, Boolean> {

    override fun invoke(list: List<*>): Boolean = list.isNotEmpty()
}
