/*
 * Feed item that wraps a single article text as its fact.
 */
package genesis.nebula.model.feed

class FactDTO(
    val fact: ArticleTextDTO
) : FeedItemDTO
