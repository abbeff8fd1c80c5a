/*
 * A feed item that wraps one article text as a fact.
 */
package ob.co.model.feed

class FactDTO(
    val fact: ArticleTextDTO,
) : FeedItemDTO
