/*
 * Casts its argument to a List and is true only when the list has elements.
 */
package unnamed

object NonEmptyListPredicate : Function1<Any?, Boolean> {

    override fun invoke(it: Any?): Boolean {
        it as List<*>
        return it.isNotEmpty()
    }
}
