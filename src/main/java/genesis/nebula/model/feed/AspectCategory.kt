/*
 * Feed item that pairs an aspect type with an integer progress value.
 */
package genesis.nebula.model.feed

data class AspectCategory(
    val progress: Int,
    val category: AspectType,
) : FeedItemDTO
