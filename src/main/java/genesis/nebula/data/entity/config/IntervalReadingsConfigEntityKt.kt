/*
 * Converts parsed reading config entities into domain models through nested map() extensions.
 * Challenges and interval readings both map their reading lists through ReadingConfigEntity.map(),
 * which rebuilds each day, its sections and their tags. Nullable lists are mapped with ?.map, so
 * they stay null instead of becoming empty. Nothing is filtered, so every output list keeps the
 * input's order and length.
 */
@file:JvmName("IntervalReadingsConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.Data
import unnamed.Day
import unnamed.IntervalChallenges
import unnamed.IntervalReadings
import unnamed.Reading
import unnamed.Section
import unnamed.SectionType
import unnamed.Tag

fun IntervalChallengesConfigEntity.map(): IntervalChallenges = IntervalChallenges(
    challenges = challenges.map(ReadingConfigEntity::map),
)

fun IntervalReadingsConfigEntity.map(): IntervalReadings = IntervalReadings(
    optionName = optionName,
    readings = readings.map(ReadingConfigEntity::map),
    isImprovementsEnable = isImprovementsEnable,
    isPremiumRequired = isPremiumRequired,
)

fun ReadingConfigEntity.map(): Reading = Reading(
    type = type,
    image = image,
    gifUrl = gifUrl,
    journeyTitle = journeyTitle,
    improveJourneyTitle = improveJourneyTitle,
    subtitle = subtitle,
    advisorActionText = advisorActionText,
    days = days.map {
        Day(
            title = it.title,
            image = it.image,
            unlockAfterDays = it.unlockAfterDays,
            isFake = it.isFake,
            sections = it.sections.map {
                // The section type is matched to a SectionType constant by enum name, so
                // Type.Video becomes the SectionType named Video. If no constant has that name, or
                // the type is null, the result is null rather than an exception.
                Section(
                    title = it.title,
                    showQuestion = it.showQuestion,
                    keys = it.keys,
                    type = it.type?.let { type -> SectionType.values().firstOrNull { it.name == type.name } },
                    tags = it.tags?.map { Tag(title = it.title, image = it.image) },
                )
            }
        )
    },
    archetypes = archetypes?.map { Data(it.key, it.title, it.isDefault) },
    goals = goals?.map { Data(it.key, it.title, it.isDefault) },
    goalPhrases = goalPhrases?.map { Data(it.key, it.title, it.isDefault) },
    onboardingImageList = onboardingImageList,
    onboardingSummarySubtitle = onboardingSummarySubtitle,
)
