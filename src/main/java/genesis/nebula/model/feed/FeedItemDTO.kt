/*
 * Memberless marker type for feed items; every item class shown here implements it.
 */
package genesis.nebula.model.feed

interface FeedItemDTO
