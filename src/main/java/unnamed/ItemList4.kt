package unnamed

class ItemList4(
    items: ArrayList<StyledChunk>
) : AdviceModel {
    /**
     * Exposes the given list read-only without copying, so later changes to it show through.
     */
    val items: List<StyledChunk> = items
}
