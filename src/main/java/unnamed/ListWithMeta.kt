/*
 * Pairs a nullable list of nullable items with the post metadata that came with it.
 */
package unnamed

class ListWithMeta(
    val items: List<ItemDto?>?,
    val meta : PostMeta
)
