/*
 * Stateless singleton predicate that returns true only when its argument is null.
 */
package unnamed

object IsNullPredicate : Function1<Any?, Boolean> {
    override fun invoke(it: Any?) = it == null
}
