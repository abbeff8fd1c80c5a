/*
 * Marks the feed items that a TableRow can hold as its cells.
 */
package genesis.nebula.module.common.model.feed

interface TableFeedItem : FeedItem
