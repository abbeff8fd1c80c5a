/*
 * Builds a FeedDTO, dropping entries whose mapping yields null; a null header or subHeader stays
 * null.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.FeedDTO

fun FeedEntity.map(): FeedDTO = FeedDTO(
    title = title,
    header = header?.mapNotNull { it.map() },
    subHeader = subHeader?.mapNotNull { it.map() },
    items = items.mapNotNull { it.map() },
)
