/*
 * Feed item that wraps a single article text block as its content.
 */
package genesis.nebula.data.entity.feed

class HeaderWithSubtitleEntity(
    val articleText: ArticleTextEntity,
) : FeedItemEntity
