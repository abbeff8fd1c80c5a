/*
 * Turns any feed item entity into its DTO by choosing the type-specific map extension that matches
 * the item's runtime class, with null for classes it does not list.
 */
@file:JvmName("FeedItemEntityKt")

package ob.co.data.entity.feed

import genesis.nebula.data.entity.feed.compatibility.CompatibilityAffirmationEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityAstrologerEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityInfoContentEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityLoveHoroscopeEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityNotificationEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityPlainTextEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityRichEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityScoringEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityTraitsEntity
import ob.co.data.entity.feed.compatibility.map
import ob.co.model.feed.FeedItemDTO

/**
 * Inside each branch this is smart-cast to the checked class, so map() resolves to that class's
 * own extension rather than calling this function again. Branches are tested in order and the
 * first match wins. Any other implementation, such as a FeedItemEntity not named here, falls to
 * else and returns null, which FeedEntity.map then drops through mapNotNull.
 */
fun FeedItemEntity.map(): FeedItemDTO? = when(this) {
    is TabFeedEntity -> map()
    is RelinkEntity-> map()
    is ChartsEntity -> map()
    is HeaderWithSubtitleEntity -> map()
    is QuoteEntity -> map()
    is FactEntity -> map()
    is TapEntity -> map()
    is ListItemEntity -> map()
    is ListPointEntity -> map()
    is ImageEntity -> map()
    is CompatibilityScoringEntity -> map()
    is CompatibilityAstrologerEntity -> map()
    is CompatibilityAffirmationEntity -> map()
    is CompatibilityLoveHoroscopeEntity -> map()
    is CompatibilityPlainTextEntity -> map()
    is CompatibilityRichEntity -> map()
    is CompatibilityTraitsEntity -> map()
    is CompatibilityInfoContentEntity -> map()
    is CompatibilityNotificationEntity -> map()
    is HighlightedTextEntity -> map()
    is PlanetHoroscopeEntity -> map()
    is ArticleTextEntity -> map()
    is AspectEntity -> map()
    is ExtendedInfoEntity -> map()
    is ProgressEntity -> map()
    is BorderedBoxEntity -> map()
    is IdeaEntity -> map()
    is CharacterDetailEntity -> map()
    is CompositeTextEntity -> map()
    is DiagramsEntity -> map()
    is SegmentedMenuEntity -> map()
    is TableEntity -> map()
    is TraitsEntity -> map()
    is TextWithHugeFirstLetterEntity -> map()
    is ListEntity -> map()
    is AdviceEntity -> map()
    is ExpandedTextEntity -> map()
    else -> null
}
