package unnamed

/**
 * Keeps the passed list as is, with no copy made here.
 */
class ItemList5(
    val items: List<String>
)
