package unnamed

import genesis.nebula.model.feed.FeedItemDTO

/**
 * Wraps the DTO so it can be passed wherever an FeedItemDTO is expected.
 */
class ArticleTextWrapper(
    val articleText: ArticleTextDto
) : FeedItemDTO
