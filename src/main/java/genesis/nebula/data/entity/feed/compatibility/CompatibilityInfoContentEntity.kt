/*
 * An info-content feed item whose title, subtitle, icon URL, short content and full content may
 * all be null.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.data.entity.feed.FeedItemEntity

class CompatibilityInfoContentEntity(
    val title: String?,
    val subtitle: String?,
    val iconUrl: String?,
    val shortContent: String?,
    val fullContent: String?,
) : FeedItemEntity
