package unnamed

/**
 * Returns true for a list with at least one element and false for an empty one.
 */
internal object ListNotEmptyCheck : Function1<List<Any>, Boolean> {

    override fun invoke(list: List<Any>): Boolean {
        return list.isNotEmpty()
    }
}
