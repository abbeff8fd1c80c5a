/*
 * Memberless marker interface implemented by the feed item entity types.
 */
package genesis.nebula.data.entity.feed

interface FeedItemEntity
