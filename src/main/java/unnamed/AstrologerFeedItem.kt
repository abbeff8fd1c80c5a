/*
 * Sealed feed-entry marker; implementers must share this module and package.
 */
package unnamed

sealed interface AstrologerFeedItem : FeedEntry
