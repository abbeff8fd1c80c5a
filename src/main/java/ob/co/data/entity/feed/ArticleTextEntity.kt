/*
 * Feed item of title, subtitle, text, attributes and sharing settings; every field defaults to
 * null.
 */
package ob.co.data.entity.feed

data class ArticleTextEntity(
    val title: String? = null,
    val subtitle: String? = null,
    val text: String? = null,
    val attributes: TextAttributesStrategyEntity? = null,
    val sharable: SharableStrategyEntity? = null
) : FeedItemEntity
