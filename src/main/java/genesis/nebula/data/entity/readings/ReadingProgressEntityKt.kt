/*
 * Converts reading progress between data entities and domain models in both directions. The item
 * timestamp is an ISO-8601 UTC string in the entity and a nullable epoch-millisecond Long in the
 * domain, with an empty string and null standing for each other. Section maps keep their keys, and
 * each value goes through the section mappers near the end of the file.
 */
@file:JvmName("ReadingProgressEntityKt")

package genesis.nebula.data.entity.readings

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import unnamed.DatePatterns
import unnamed.DateTimeUtils
import unnamed.ReadingProgress
import unnamed.ReadingProgressItem
import unnamed.ReadingProgressSection
import unnamed.UpdateReadingProgressRequest

fun ReadingProgressItemEntity.toDomain(): ReadingProgressItem = with(this) {
    // Empty timestamps stay null; others are parsed as UTC ISO-8601 with milliseconds
    val openedAtInDomain = openedAt
        .takeIf { it.isNotEmpty() }
        ?.let {
            val timeZone = TimeZone.getTimeZone("UTC")
            // The XXX field reads an offset written as Z or in a form such as +02:00.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ENGLISH)
            format.calendar = GregorianCalendar()
            if (timeZone != null) {
                format.timeZone = timeZone
            }
            // DateFormat.parse throws ParseException for a non-empty string that does not match
            // the pattern, so a malformed timestamp fails the whole mapping.
            format.parse(it)?.time
        }
    ReadingProgressItem(
        type = type,
        openedAt = openedAtInDomain,
        progress = progress.mapValues { sec -> sec.value.toDomain() }
    )
}

fun ReadingProgressItem.toEntity(): ReadingProgressItemEntity = with(this) {
    ReadingProgressItemEntity(
        type = type,
        openedAt = openedAt?.let {
            DateTimeUtils.formatDateToServerPattern(
                date = Date(it),
                pattern = DatePatterns.ISO_DATE_TIME,
                timeZone = TimeZone.getTimeZone("UTC")
            )
        } ?: "",
        progress = progress.mapValues { sec -> sec.value.toEntity() }
    )
}

/**
 * Only the type and the section progress are sent; no timestamp is carried.
 */
fun UpdateReadingProgressRequest.toEntity(): UpdateReadingProgressRequestEntity = with(this) {
    UpdateReadingProgressRequestEntity(
        type = type,
        progress = progress.mapValues { sec -> sec.value.toEntity() }
    )
}

/**
 * The two flags are copied directly, and the section converters on either side are exact inverses.
 */
fun ReadingProgressSection.toEntity(): ReadingProgressSectionEntity {
    return ReadingProgressSectionEntity(isOpened = isOpened, isCompleted = isCompleted)
}

fun ReadingProgressSectionEntity.toDomain(): ReadingProgressSection {
    return ReadingProgressSection(isOpened = isOpened, isCompleted = isCompleted)
}

/**
 * Every item goes through the item mapper above, in list order, so any unparseable timestamp makes
 * this call throw.
 */
fun ReadingProgressEntity.toDomain(): ReadingProgress = with(this) {
    ReadingProgress(
        items = items.map { it.toDomain() }
    )
}
