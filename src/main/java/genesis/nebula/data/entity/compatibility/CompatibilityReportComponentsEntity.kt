/*
 * Gson wrapper that holds a report's components as a list of feed items.
 */
package genesis.nebula.data.entity.compatibility

import genesis.nebula.data.entity.feed.FeedItemEntity

class CompatibilityReportComponentsEntity(
    val components: List<FeedItemEntity>
)
