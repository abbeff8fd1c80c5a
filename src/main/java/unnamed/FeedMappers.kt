package unnamed

import genesis.nebula.model.feed.AdviceDTO
import genesis.nebula.model.feed.ArticleImageDTO
import genesis.nebula.model.feed.ArticleTextDTO
import genesis.nebula.model.feed.BorderedBoxDTO
import genesis.nebula.model.feed.FeedDTO
import genesis.nebula.model.feed.FeedItemDTO
import genesis.nebula.model.feed.FocusBoxDTO
import genesis.nebula.model.feed.HeaderWithSubtitleDTO
import genesis.nebula.model.feed.ListItemDTO
import genesis.nebula.model.feed.ListPointDTO

/**
 * A feed page as the screens draw it: its title, and its header, sub-header and body blocks, each
 * block mapped to the page item the feed adapter draws. A block of a kind that has no page item
 * here is left out. showAds and onClick are handed on to the blocks that act on them.
 */
fun FeedDTO.mapRecipeParts(showAds: Boolean, onClick: (UiState2) -> Unit): RecipeParts = RecipeParts(
    title,
    header?.mapNotNull { it.toRecipePart(showAds, onClick) },
    subHeader?.mapNotNull { it.toRecipePart(showAds, onClick) },
    items.mapNotNull { it.toRecipePart(showAds, onClick) },
)

/** The page item of one feed block, null for a kind that has none. */
fun FeedItemDTO.toRecipePart(showAds: Boolean, onClick: (UiState2) -> Unit): CalendarModel? = when (this) {
    is ArticleTextDTO -> toItem()
    is FocusBoxDTO -> FocusBox(title, focusDescription)
    is HeaderWithSubtitleDTO -> HeaderWithSubtitle(articleText.toItem())
    is AdviceDTO -> Advice(data.toItem())
    is BorderedBoxDTO -> BorderedBox(description)
    is ArticleImageDTO -> ArticleImage(title, subtitle, text, image1)
    is ListItemDTO -> toItem()
    is ListPointDTO -> ListPoint(title?.toItem(), number, items?.map { it.toItem() }, itemPaddingDp)
    else -> null
}

fun ArticleTextDTO.toItem() = ArticleTextItem(title, subtitle, text)

fun ListItemDTO.toItem() = ListItem(strategy, background, icon, text?.toItem(), textColor)
