/*
 * Fills in details on compatibility rich entities from an array of (detailsId, details list) pairs
 * and hands back the feed items. Each array slot is read at the same index as its entity, so the
 * array order must follow the richEntities order.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportExpandedItemEntity
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityRichEntity

internal class CompatibilityDetailsMerger(
    private val richEntities: List<CompatibilityRichEntity>,
    private val feedItems: List<FeedItemEntity>
) : (Array<Any>) -> List<FeedItemEntity> {
    override fun invoke(array: Array<Any>): List<FeedItemEntity> {
        // The details are set only when the pair's first element equals the entity's detailsId,
        // and they take the first element of the pair's list. A missing slot yields null, which
        // still matches an entity whose detailsId is null.
        richEntities.forEachIndexed { index, feedItem ->
            (feedItem as? CompatibilityRichEntity)
                ?.takeIf { feedItem.detailsId == (array.getOrNull(index) as? Pair<*, *>)?.first as String? }
                ?.details = ((array.getOrNull(index) as? Pair<*, *>)?.second as List<*>?)?.firstOrNull() as CompatibilityReportExpandedItemEntity?
        }

        // The feedItems list is returned as given, and the only changes are the in-place edits
        // made to the rich entities.
        return feedItems
    }
}
