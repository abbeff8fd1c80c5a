package unnamed

import genesis.nebula.module.common.model.feed.TextAttributesStrategy

/**
 * A text block of a feed page: an optional title (drawn with the text style), subtitle and body
 * text, and a link the title may open.
 */
data class ArticleTextItem(
    val title: String?,
    val subtitle: String?,
    val article: String?,
    val textStyle: TextAttributesStrategy? = null,
    val link: String? = null,
) : CalendarModel
