/*
 * A feed item that wraps one article text as a header.
 */
package ob.co.model.feed

class HeaderWithSubtitleDTO(
    val articleText: ArticleTextDTO
) : FeedItemDTO
