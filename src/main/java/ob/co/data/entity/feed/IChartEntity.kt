/*
 * Memberless marker type; unlike the feed items, it does not extend FeedItemEntity.
 */
package ob.co.data.entity.feed

interface IChartEntity
