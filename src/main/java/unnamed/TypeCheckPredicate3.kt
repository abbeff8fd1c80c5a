/*
 * A predicate that is true only for builders that are also StateHolder instances.
 */
package unnamed

object TypeCheckPredicate3 : (Builder<*>) -> Boolean {
    override fun invoke(builder: Builder<*>): Boolean {
        return builder is StateHolder
    }
}
