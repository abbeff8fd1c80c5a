package unnamed

/**
 * Pairs the items with a callback that is given a ListItem.
 */
class ItemListHolder(
    val items: List<ListItem>,
    val onItemClick: (ListItem) -> Unit
)
