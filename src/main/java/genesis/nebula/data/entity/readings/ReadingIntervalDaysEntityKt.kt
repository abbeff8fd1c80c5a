/*
 * Converts the interval schedule between entity and domain form by walking the days, then each
 * day's sections, then each section's tags, and copying every field unchanged. Both functions
 * follow the same nesting, so a field added to one side must be added to both to survive a round
 * trip.
 */
@file:JvmName("ReadingIntervalDaysEntityKt")

package genesis.nebula.data.entity.readings

import unnamed.ReadingIntervalDay
import unnamed.ReadingIntervalDays
import unnamed.ReadingIntervalSection
import unnamed.ReadingIntervalTag

/**
 * The output keeps the count and order of the days and of the sections within each day. An empty
 * days list gives a schedule with no days. A section whose tags are null keeps null rather than
 * getting an empty list.
 */
fun ReadingIntervalDaysEntity.toDomain() = ReadingIntervalDays(
    days = days.map { day ->
        ReadingIntervalDay(
            title = day.title,
            unlockAfterDays = day.unlockAfterDays,
            sections = day.sections.map { section ->
                ReadingIntervalSection(
                    blockId = section.blockId,
                    blockKey = section.blockKey,
                    blockContentKey = section.blockContentKey,
                    title = section.title,
                    titleEn = section.titleEn,
                    contentType = section.contentType,
                    tags = section.tags?.map { tag ->
                        ReadingIntervalTag(
                            title = tag.title,
                            image = tag.image,
                        )
                    },
                    fallbackBlockKey = section.fallbackBlockKey,
                    isFeedbackShown = section.isFeedbackShown,
                )
            }
        )
    }
)

fun ReadingIntervalDays.toEntity() = ReadingIntervalDaysEntity(
    days = days.map { day ->
        ReadingIntervalDaysEntity.Day(
            title = day.title,
            unlockAfterDays = day.unlockAfterDays,
            sections = day.sections.map { section ->
                ReadingIntervalDaysEntity.Section(
                    blockId = section.blockId,
                    blockKey = section.blockKey,
                    blockContentKey = section.blockContentKey,
                    title = section.title,
                    titleEn = section.titleEn,
                    contentType = section.contentType,
                    tags = section.tags?.map { tag ->
                        ReadingIntervalDaysEntity.Tag(
                            title = tag.title,
                            image = tag.image,
                        )
                    },
                    fallbackBlockKey = section.fallbackBlockKey,
                    isFeedbackShown = section.isFeedbackShown,
                )
            },
        )
    }
)
