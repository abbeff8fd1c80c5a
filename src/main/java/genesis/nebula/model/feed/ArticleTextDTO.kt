/*
 * Feed text item where title, subtitle and text are nullable and both strategies default to null.
 */
package genesis.nebula.model.feed

data class ArticleTextDTO(
    val title: String?,
    val subtitle: String?,
    val text: String?,
    val attributes: TextAttributesStrategyDTO? = null,
    val sharable: SharableStrategyDTO? = null
) : FeedItemDTO
