/*
 * Feed item that carries a single article text and nothing else.
 */
package genesis.nebula.model.feed

class HeaderWithSubtitleDTO(
    val articleText: ArticleTextDTO
) : FeedItemDTO
