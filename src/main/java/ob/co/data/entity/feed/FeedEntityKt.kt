/*
 * Converts a feed entity to its DTO, dropping every item whose own mapping yields null.
 */
@file:JvmName("FeedEntityKt")

package ob.co.data.entity.feed

import ob.co.model.feed.FeedDTO

fun FeedEntity.map() = FeedDTO(
    title = title,
    header = header?.mapNotNull { it.map() },
    subHeader = subHeader?.mapNotNull { it.map() },
    items = items.mapNotNull { it.map() }
)
