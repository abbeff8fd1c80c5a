/*
 * Feed item DTO that carries a single ArticleTextDto as fact.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class FactoryHolder(
    val fact: ArticleTextDto
) : FeedItemDTO
