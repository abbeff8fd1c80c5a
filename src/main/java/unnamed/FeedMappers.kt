package unnamed

import genesis.nebula.model.feed.AdviceDTO
import genesis.nebula.model.feed.CalendarsCollectionDTO
import genesis.nebula.model.feed.CharacterDetailDTO
import genesis.nebula.model.feed.CompositeTextDTO
import genesis.nebula.model.feed.ExpandedTextDTO
import genesis.nebula.model.feed.ExtendedInfoDTO
import genesis.nebula.model.feed.TabFeedDTO
import genesis.nebula.model.feed.TableDTO
import genesis.nebula.model.horoscope.SegmentedMenuDTO
import genesis.nebula.module.common.model.feed.CalendarCollectionItem
import genesis.nebula.module.common.model.feed.CharacterDetail
import genesis.nebula.module.common.model.feed.CompositeText
import genesis.nebula.module.common.model.feed.ExtendedInfo
import genesis.nebula.module.common.model.feed.TextChunk
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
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
fun FeedDTO.mapRecipeParts(showAds: Boolean, onClick: (FeedItemAction) -> Unit): RecipeParts = RecipeParts(
    title,
    header?.mapNotNull { it.toRecipePart(showAds, onClick) },
    subHeader?.mapNotNull { it.toRecipePart(showAds, onClick) },
    items.mapNotNull { it.toRecipePart(showAds, onClick) },
)

/** The page item of one feed block, null for a kind that has none. */
fun FeedItemDTO.toRecipePart(showAds: Boolean, onClick: (FeedItemAction) -> Unit): CalendarModel? = when (this) {
    is ArticleTextDTO -> toItem()
    is FocusBoxDTO -> FocusBox(title, focusDescription)
    is HeaderWithSubtitleDTO -> HeaderWithSubtitle(articleText.toItem())
    is AdviceDTO -> Advice(data.toItem())
    is BorderedBoxDTO -> BorderedBox(description)
    is ArticleImageDTO -> ArticleImage(title, subtitle, text, image1)
    is ListItemDTO -> toItem()
    is ListPointDTO -> ListPoint(title?.toItem(), number, items?.map { it.toItem() }, itemPaddingDp)
    is CalendarsCollectionDTO -> CalendarsCollection(
        title,
        items.map { CalendarCollectionItem(it.title, it.background, it.type?.let { type -> CalendarItemType.valueOf(type.name) }) },
        onClick,
    )
    is ExpandedTextDTO -> ExpandedText(title?.toItem(), text.toItem())
    is TableDTO -> TableData(rows.mapTo(ArrayList()) { row -> TableRow(row.items.mapNotNull { (it as? CompositeTextDTO)?.toItem() }) })
    else -> null
}

fun ArticleTextDTO.toItem() = ArticleTextItem(title, subtitle, text)

fun ListItemDTO.toItem() = ListItem(strategy, background, icon, text?.toItem(), textColor)

/**
 * A profile feed's block as the personal zodiac screen draws it: the character's card, the menu
 * of its pages, a page (its blocks mapped in turn), or a page's block as the feed pages draw it.
 */
fun FeedItemDTO.mapToIn3Model(): CalendarModel? = when (this) {
    is CharacterDetailDTO -> CharacterDetail(
        ZodiacSignTypeOld.valueOf(zodiacSignType.name), title, leftInfo.map { it.toItem() }, rightInfo.map { it.toItem() }, null,
    )
    is SegmentedMenuDTO -> SegmentedMenu(menu.mapTo(ArrayList()) { SegmentedMenuItem(ReadingCategory.valueOf(it.type.name), it.title) })
    is TabFeedDTO -> TabFeed(items.mapNotNull { it.mapToIn3Model() })
    else -> toRecipePart(false) {}
}

fun ExtendedInfoDTO.toItem() = ExtendedInfo(title, info?.toItem())

/** The text's chunks, without their attributes (the cards draw them in their own style). */
fun CompositeTextDTO.toItem() = CompositeText(chunks.map { TextChunk(ChunkType.valueOf(it.chunkType.name), it.chunk, null) })
