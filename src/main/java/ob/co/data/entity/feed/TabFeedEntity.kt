/*
 * A feed item grouping other feed items. Mapping drops any child whose map returns null.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.TabFeedDTO

data class TabFeedEntity(
    val items: List<FeedItemEntity>
) : FeedItemEntity

internal fun TabFeedEntity.map(): TabFeedDTO =
    TabFeedDTO(
        items = items.mapNotNull { it.map() }
    )
