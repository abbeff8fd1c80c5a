/*
 * Feed item with optional title, subtitle, caption and icon, and a required text colour string.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class StyledTextItem(
    val title: String?,
    val subtitle: String?,
    val caption: String?,
    val icon: ArticleTextDto?,
    val textColor: String
) : FeedItemDTO
