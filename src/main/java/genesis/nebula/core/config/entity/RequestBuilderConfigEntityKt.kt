/*
 * Converts the request-builder config entity and its nested parts into domain models through
 * extension map functions. The top-level map delegates each nested section to its own map and
 * keeps a missing optional section null. The segmented variant runs each segment's config and the
 * default config through that same top-level map. Ice breakers without a theme are dropped, and
 * themes are converted through the user-sphere name mapping.
 */
@file:JvmName("RequestBuilderConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.AstrologersCategory
import unnamed.Archetype
import unnamed.AvailableAstrologers
import unnamed.AvailableAstrologersTitles
import unnamed.Banner
import unnamed.Goal
import unnamed.IceBreaker
import unnamed.Readings
import unnamed.RequestBuilderConfig
import unnamed.SegmentedRequestBuilderConfig
import unnamed.StartScreen

/**
 * The iceBreakers list goes through mapNotNull, so an entry whose map returns null is left out.
 * The archetypes map keeps its keys, and each value list is mapped element by element.
 */
fun RequestBuilderConfigEntity.map(): RequestBuilderConfig = RequestBuilderConfig(
    isEnabled = isEnabled,
    astrologersStartScreen = astrologersStartScreen?.map(),
    chatroomStartScreen = chatroomStartScreen?.map(),
    iceBreaker = iceBreakers?.mapNotNull { it.map() },
    questionScreenTitle = questionScreenTitle,
    reviewScreenSubtitle = reviewScreenSubtitle,
    funnelTitle = funnelTitle,
    reviewScreenButton = reviewScreenButton,
    astrologerCategories = astrologersCategories?.map { category -> category.map() },
    astrologersCatalogScreenTitle = astrologersCatalogScreenTitle,
    banner = banner?.map(),
    startScreenDescription = startScreenDescription,
    readings = readings?.map(),
    availableAstrologers = availableAstrologers?.map(),
    connectingScreenSubtitle = connectingScreenSubtitle,
    goals = goals?.map { goal -> goal.map() },
    archetypes = archetypes?.mapValues { (_, archetypes) -> archetypes.map { it.map() } },
    astrologersTabBarTitle = astrologersTabBarTitle,
)

/**
 * Segment keys are kept as they are. A null segmentedConfigs stays null, while defaultConfig is
 * always mapped and so must be present.
 */
@Suppress("LongParameterList")
fun SegmentedConfigEntity<String, RequestBuilderConfigEntity>.map() = SegmentedRequestBuilderConfig(
    option = option,
    segmentedConfigs = segmentedConfigs?.mapValues { it.value.map() },
    defaultConfig = defaultConfig.map(),
)

fun RequestBuilderConfigEntity.StartScreen.map() = StartScreen(
    imageUrl = imageUrl,
    title = title,
    subtitle = subTitle,
)

fun RequestBuilderConfigEntity.AstrologersCategory.map() = AstrologersCategory(
    category = category,
    title = title,
    description = description,
)

fun RequestBuilderConfigEntity.Banner.map() = Banner(
    title = title,
    subtitle = subtitle,
)

/**
 * This returns null when theme is null, which is what lets mapNotNull in the top-level map skip
 * the entry.
 */
fun RequestBuilderConfigEntity.IceBreaker.map() = theme?.let {
    // funnel becomes the id and question becomes the title.
    IceBreaker(
        id = funnel,
        sphere = it.map(),
        title = question,
    )
}

/**
 * relinkButtonTitle is carried over as showReadingsButtonTitle.
 */
fun RequestBuilderConfigEntity.Readings.map() = Readings(
    firstStepTitle = firstStepTitle,
    showReadingsButtonTitle = relinkButtonTitle,
)

fun RequestBuilderConfigEntity.AvailableAstrologers.map() = AvailableAstrologers(
    busy = busy.map(),
    offline = offline.map(),
    firstChatHint = firstChatHint,
)

/**
 * The entity's first-chat title and subtitle become the activated title and subtitle.
 */
fun RequestBuilderConfigEntity.AvailableAstrologers.Titles.map() = AvailableAstrologersTitles(
    hintTitle = title,
    hintSubtitle = subtitle,
    activatedTitle = firstChatTitle,
    activatedSubtitle = firstChatSubtitle,
)

/**
 * The entity's title is exposed as the domain label.
 */
fun RequestBuilderConfigEntity.Goal.map() = Goal(
    key = key,
    label = title,
    requestTitle = requestTitle,
    isDefault = isDefault,
)

fun RequestBuilderConfigEntity.Archetype.map() = Archetype(
    key = key,
    label = title,
    isDefault = isDefault,
)
