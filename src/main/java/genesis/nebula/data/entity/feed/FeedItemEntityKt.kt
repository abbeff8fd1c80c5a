/*
 * Converts any feed item entity into its feed DTO by checking the entity's runtime type and
 * delegating to the map extension declared for that concrete type. The compatibility types use the
 * overloads imported from the compatibility package. Callers get null for a type that has no
 * branch, so they can drop unsupported items.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.data.entity.feed.compatibility.CompatibilityAffirmationEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityInfoContentEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityLoveHoroscopeEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityNotificationEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityPlainTextEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityRichEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityScoringEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityTraitsEntity
import genesis.nebula.data.entity.feed.compatibility.CompatibilityAstrologerEntity
import genesis.nebula.data.entity.feed.compatibility.map
import genesis.nebula.model.feed.FeedItemDTO

/**
 * Kotlin's when takes the first matching is-branch, so a new entity type needs its own branch
 * placed before any supertype that another branch checks. Until such a branch exists, its items
 * reach else and come back null rather than raising an error. Each bare map() call resolves to the
 * subtype's own overload, not back to this function, because smart casting narrows this inside the
 * branch.
 */
fun FeedItemEntity.map(): FeedItemDTO? = when (this) {
    is ArticleTextEntity -> map()
    is AspectEntity -> map()
    is ExtendedInfoEntity -> map()
    is ProgressEntity -> map()
    is BorderedBoxEntity -> map()
    is IdeaEntity -> map()
    is CharacterDetailEntity -> map()
    is CompositeTextEntity -> map()
    is ExpandedTextEntity -> map()
    is DiagramsEntity -> map()
    is SegmentedMenuEntity -> map()
    is TabFeedEntity -> map()
    is TableEntity -> map()
    is TraitsEntity -> map()
    is TextWithHugeFirstLetterEntity -> map()
    is ImageEntity -> map()
    is ListItemEntity -> map()
    is ListEntity -> map()
    is AdviceEntity -> map()
    is ListPointEntity -> map()
    is FactEntity -> map()
    is TapEntity -> map()
    is RelinkEntity -> map()
    is ChartsEntity -> map()
    is HeaderWithSubtitleEntity -> map()
    is QuoteEntity -> map()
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
    is AspectCategoryEntity -> map()
    is PlanetHoroscopeEntity -> map()
    is CalendarsCollectionEntity -> map()
    else -> null
}
