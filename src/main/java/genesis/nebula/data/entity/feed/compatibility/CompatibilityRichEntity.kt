/*
 * A rich compatibility feed item with optional icon, id, titles and titled items, whose details
 * start as null and are a var, so they can be assigned after construction.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.data.entity.compatibility.CompatibilityReportExpandedItemEntity
import genesis.nebula.data.entity.feed.FeedItemEntity

class CompatibilityRichEntity(
    val iconUrl: String?,
    val detailsId: String?,
    val title: String?,
    val subtitle: String?,
    val items: List<CompatibilityTitledTextEntity>?,
    var details: CompatibilityReportExpandedItemEntity? = null
) : FeedItemEntity
