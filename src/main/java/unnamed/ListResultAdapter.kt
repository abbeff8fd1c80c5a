package unnamed

/**
 * This is an unchecked cast: a non-List throws ClassCastException, and element types are only
 * checked when used.
 */
class ListResultAdapter(private val onResult: (List<ContentGroup>) -> Unit) : (Any) -> Unit {
    override fun invoke(result: Any) = onResult(result as List<ContentGroup>)
}
