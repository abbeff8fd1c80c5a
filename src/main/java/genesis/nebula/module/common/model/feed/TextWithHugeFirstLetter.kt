/*
 * A feed item that pairs a separate first letter and its strategy with body text and size.
 */
package genesis.nebula.module.common.model.feed

import kotlinx.parcelize.Parcelize

@Parcelize
data class TextWithHugeFirstLetter(
    val firstLetter: String,
    val text: String,
    val firstLetterStrategy: String,
    val textSize: Float
) : FeedItem
