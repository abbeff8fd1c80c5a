/*
 * Holds the feed items that make up a compatibility report.
 */
package ob.co.data.entity.compatibility

import ob.co.data.entity.feed.FeedItemEntity

class CompatibilityReportComponentsEntity(val components: List<FeedItemEntity>)
