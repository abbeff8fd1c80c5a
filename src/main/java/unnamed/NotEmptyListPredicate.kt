/*
 * A stateless predicate that returns true for any non-empty list.
 */
package unnamed

object NotEmptyListPredicate : Function1<List<Any>, Boolean> {
    override fun invoke(list: List<Any>): Boolean {
        return list.isNotEmpty()
    }
}
