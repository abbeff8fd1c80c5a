/*
 * Feed item that wraps exactly one article text entity as a header with subtitle.
 */
package ob.co.data.entity.feed

class HeaderWithSubtitleEntity(val articleText: ArticleTextEntity): FeedItemEntity
