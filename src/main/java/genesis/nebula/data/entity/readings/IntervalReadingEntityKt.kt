/*
 * Converts interval-reading data field by field between stored entity classes and the unnamed
 * domain classes, in both directions. Each `map` extension turns one level of the tree into its
 * counterpart and calls the `map` of the level below for lists and nested bodies.
 * `IntervalReadingEntity` descends through Day, Section and Tag, and `ReadingIntervalInfoEntity`
 * descends through Interval, Section, BlockBody and Tag. The functions hold no state and can be
 * called in any order. Nullable children stay null rather than getting defaults, and section types
 * are matched by constant name, not position.
 */
package genesis.nebula.data.entity.readings

import unnamed.DaySection
import unnamed.IntervalBlockBody
import unnamed.IntervalInfo
import unnamed.IntervalItem
import unnamed.IntervalReadingData
import unnamed.IntervalSection
import unnamed.ReadingDataKey
import unnamed.ReadingDay
import unnamed.SectionBlockBody
import unnamed.SectionTag
import unnamed.SectionTagData
import unnamed.SectionType

/**
 * Copies `type` as is and maps each day in order; the entity's `isStreakShown` becomes
 * `streakShown`.
 */
fun IntervalReadingEntity.map(): IntervalReadingData {
    return IntervalReadingData(
        type = type,
        days = days.map(IntervalReadingEntity.Day::map),
        streakShown = isStreakShown,
    )
}

fun IntervalReadingData.map(): IntervalReadingEntity {
    return IntervalReadingEntity(
        type = type,
        days = days.map(ReadingDay::map),
        isStreakShown = streakShown,
    )
}

fun IntervalReadingEntity.Day.map(): ReadingDay {
    return ReadingDay(
        title = title,
        image = image,
        unlockAfterDays = unlockAfterDays,
        isFake = isFake,
        sections = sections.map(IntervalReadingEntity.Day.Section::map),
        feedbackShown = isFeedbackShown,
    )
}

fun ReadingDay.map(): IntervalReadingEntity.Day {
    return IntervalReadingEntity.Day(
        title = title,
        image = image,
        unlockAfterDays = unlockAfterDays,
        isFake = isFake,
        sections = sections.map(DaySection::map),
        isFeedbackShown = feedbackShown,
    )
}

/**
 * A null type or null tag list stays null, and a type whose name has no matching `SectionType`
 * also ends up null through the name lookup below.
 */
fun IntervalReadingEntity.Day.Section.map(): DaySection {
    return DaySection(
        title = title,
        showQuestion = showQuestion,
        keys = keys,
        isRead = isRead,
        type = type?.map(),
        tags = tags?.map(IntervalReadingEntity.Day.Section.Tag::map),
    )
}

fun DaySection.map(): IntervalReadingEntity.Day.Section {
    return IntervalReadingEntity.Day.Section(
        title = title,
        showQuestion = showQuestion,
        keys = keys,
        isRead = isRead,
        type = type?.map(),
        tags = tags?.map(SectionTagData::map),
    )
}

fun IntervalReadingEntity.Data.map(): ReadingDataKey {
    return ReadingDataKey(
        key = key,
        title = title,
        isDefault = isDefault,
    )
}

fun IntervalReadingEntity.Day.Section.Tag.map(): SectionTagData {
    return SectionTagData(
        title = title,
        image = image,
    )
}

fun IntervalReadingEntity.Day.Section.Type.map(): SectionType? {
    // Finds the `SectionType` constant whose name equals this constant's name. If none matches,
    // `firstOrNull` yields null, so an entity constant with no same-named domain constant maps to
    // null instead of throwing.
    return SectionType::class.java.enumConstants?.firstOrNull { it.name == name }
}

fun ReadingDataKey.map(): IntervalReadingEntity.Data {
    return IntervalReadingEntity.Data(
        key = key,
        title = title,
        isDefault = isDefault,
    )
}

fun SectionTagData.map(): IntervalReadingEntity.Day.Section.Tag {
    return IntervalReadingEntity.Day.Section.Tag(
        title = title,
        image = image,
    )
}

fun SectionType.map(): IntervalReadingEntity.Day.Section.Type? {
    // Same name match in the other direction: a domain constant missing from the entity enum maps
    // to null.
    return IntervalReadingEntity.Day.Section.Type::class.java.enumConstants?.firstOrNull { it.name == name }
}

/**
 * The domain list is named `intervals` and the entity field `days`; both hold the same converted
 * items in the same order.
 */
fun IntervalInfo.map(): ReadingIntervalInfoEntity {
    return ReadingIntervalInfoEntity(
        days = intervals.map(IntervalItem::map),
        isStreakShown = streakShown,
    )
}

/**
 * Only a present `blockBody` is converted; sections map one to one in order.
 */
fun IntervalItem.map(): ReadingIntervalInfoEntity.Interval {
    return ReadingIntervalInfoEntity.Interval(
        blockKey = blockKey,
        blockBody = blockBody?.map(),
        isFeedbackShown = feedbackShown,
        sections = sections.map(IntervalSection::map),
    )
}

fun IntervalSection.map(): ReadingIntervalInfoEntity.Interval.Section {
    return ReadingIntervalInfoEntity.Interval.Section(
        blockId = blockId,
        blockKey = blockKey,
        blockBody = blockBody?.map(),
        isRead = isRead,
        isFeedbackShown = isFeedbackShown,
    )
}

fun SectionBlockBody.map(): ReadingIntervalInfoEntity.Interval.Section.BlockBody {
    return ReadingIntervalInfoEntity.Interval.Section.BlockBody(
        blockKey = blockKey,
        title = title,
        contentType = contentType,
        tags = tags?.map(SectionTag::map),
        fallbackBlockKey = fallbackBlockKey,
    )
}

fun IntervalBlockBody.map(): ReadingIntervalInfoEntity.Interval.BlockBody {
    return ReadingIntervalInfoEntity.Interval.BlockBody(
        unlockAfterDays = unlockAfterDays,
        title = title,
        imageBackground = imageBackground,
        subtitle = subtitle,
    )
}

fun SectionTag.map(): ReadingIntervalInfoEntity.Interval.Section.Tag {
    return ReadingIntervalInfoEntity.Interval.Section.Tag(
        title = title,
        image = image,
    )
}

fun ReadingIntervalInfoEntity.map(): IntervalInfo {
    return IntervalInfo(
        intervals = days.map(ReadingIntervalInfoEntity.Interval::map),
        streakShown = isStreakShown,
    )
}

fun ReadingIntervalInfoEntity.Interval.map(): IntervalItem {
    return IntervalItem(
        blockKey = blockKey,
        blockBody = blockBody?.map(),
        feedbackShown = isFeedbackShown,
        sections = sections.map(ReadingIntervalInfoEntity.Interval.Section::map),
    )
}

fun ReadingIntervalInfoEntity.Interval.Section.map(): IntervalSection {
    return IntervalSection(
        blockId = blockId,
        blockKey = blockKey,
        blockBody = blockBody?.map(),
        isRead = isRead,
        isFeedbackShown = isFeedbackShown == true,
    )
}

fun ReadingIntervalInfoEntity.Interval.Section.BlockBody.map(): SectionBlockBody {
    return SectionBlockBody(
        blockKey = blockKey,
        title = title,
        contentType = contentType,
        tags = tags?.map(ReadingIntervalInfoEntity.Interval.Section.Tag::map),
        fallbackBlockKey = fallbackBlockKey,
    )
}

fun ReadingIntervalInfoEntity.Interval.BlockBody.map(): IntervalBlockBody {
    return IntervalBlockBody(
        unlockAfterDays = unlockAfterDays,
        title = title,
        imageBackground = imageBackground,
        subtitle = subtitle,
    )
}

fun ReadingIntervalInfoEntity.Interval.Section.Tag.map(): SectionTag {
    return SectionTag(
        title = title,
        image = image,
    )
}
