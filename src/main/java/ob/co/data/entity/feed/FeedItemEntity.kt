/*
 * Memberless marker type shared by the feed item entities that the mapper below dispatches on.
 */
package ob.co.data.entity.feed

interface FeedItemEntity
