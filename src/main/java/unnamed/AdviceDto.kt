/*
 * Feed item whose only data is an article text payload.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

data class AdviceDTO(
    val data: ArticleTextDto,
) : FeedItemDTO
