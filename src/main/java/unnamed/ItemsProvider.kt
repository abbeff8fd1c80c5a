package unnamed

/**
 * Contract exposing a list of id and value pairs.
 */
interface ItemsProvider : BaseContract {
    val items: List<IdValuePair>
}
