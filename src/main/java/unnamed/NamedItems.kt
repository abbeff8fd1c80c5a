package unnamed

class NamedItems(
    val name: String,
    items: ArrayList<CardItem>,
) : Displayable {
    /**
     * The passed ArrayList is kept, not copied, so later changes by the caller show through.
     */
    val items: List<CardItem> = items
}
