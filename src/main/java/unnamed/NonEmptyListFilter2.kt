/*
 * Predicate that is true for any list with at least one element, whatever its element type.
 */
package unnamed

object NonEmptyListFilter2 : (List<*>) -> Boolean {
    override fun invoke(it: List<*>): Boolean = it.isNotEmpty()
}
