/*
 * Feed item that wraps an article text payload as advice.
 */
package genesis.nebula.model.feed

data class AdviceDTO(
    val data: ArticleTextDTO
) : FeedItemDTO
