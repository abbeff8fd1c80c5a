/*
 * A feed item of article text in which every field is nullable with a null default.
 */
package genesis.nebula.data.entity.feed

data class ArticleTextEntity(
    val title: String? = null,
    val subtitle: String? = null,
    val text: String? = null,
    val attributes: TextAttributesStrategyEntity? = null,
    val sharable: SharableStrategyEntity? = null,
) : FeedItemEntity
