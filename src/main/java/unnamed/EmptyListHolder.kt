package unnamed

/**
 * The empty list, as a value of itself (a default item) or under EMPTY.
 */
object EmptyListHolder : List<Nothing> by emptyList() {
    val EMPTY: List<Nothing> get() = this
}
