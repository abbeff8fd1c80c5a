/*
 * Maps by constant name; valueOf throws if the domain enum lacks it.
 */
@file:JvmName("MonthFeedItemEntityKt")

package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.MonthFeedItem

fun MonthFeedItemEntity.map() = MonthFeedItem(
    type = MonthFeedItem.Type.valueOf(type.name),
    text = text,
)
