/*
 * Converts a reading between its entity and domain forms, field by field in both directions. Each
 * nullable nested part is converted only when present, so null stays null on both sides. Tags are
 * rebuilt one-for-one into the other side's tag type. The media kind crosses between the two enums
 * by constant name. Interval data, content block and progress go through their own converters.
 */
@file:JvmName("ReadingEntityKt")

package genesis.nebula.data.entity.readings

import genesis.nebula.data.entity.contentblock.map
import unnamed.Reading
import unnamed.ReadingMediaType
import unnamed.ReadingTag

/**
 * A null tags list stays null and an empty list stays empty, so callers can still tell "no tags
 * sent" from "no tags". Two tags come out as two ReadingTag values in the same order.
 */
fun ReadingEntity.toDomain() = Reading(
    type = type,
    url = url,
    deprecatedTitle = deprecatedTitle,
    isRead = isRead,
    intervalReading = intervalReading?.map(),
    intervalInfo = intervalInfo?.map(),
    intervalInfoRedesign = intervalInfoRedesign?.toDomain(),
    contentBlock = contentBlock?.map(),
    title = title,
    titleEn = titleEn,
    tags = tags?.map { ReadingTag(title = it.title, image = it.image, foregroundColor = it.foregroundColor) },
    description = description,
    date = date,
    webFunnel = webFunnel,
    isBadgeAvailable = isBadgeAvailable,
    blockId = blockId,
    mediaType = mediaType?.toDomain(),
    previewImage = previewImage,
    progress = progress?.toDomain(),
    blockName = blockName,
    locale = locale,
)

fun Reading.toEntity() = ReadingEntity(
    type = type,
    url = url,
    deprecatedTitle = deprecatedTitle,
    isRead = isRead,
    intervalReading = intervalReading?.map(),
    intervalInfo = intervalInfo?.map(),
    intervalInfoRedesign = intervalInfoRedesign?.toEntity(),
    contentBlock = contentBlock?.map(),
    title = title,
    titleEn = titleEn,
    tags = tags?.map { ReadingEntity.TagEntity(title = it.title, image = it.image, foregroundColor = it.foregroundColor) },
    description = description,
    date = date,
    webFunnel = webFunnel,
    isBadgeAvailable = isBadgeAvailable,
    blockId = blockId,
    mediaType = mediaType?.toEntity(),
    previewImage = previewImage,
    progress = progress?.toEntity(),
    blockName = blockName,
    locale = locale,
)

/**
 * Matches by name, so IMAGE becomes ReadingEntity.MediaType.IMAGE. A domain constant with no
 * entity constant of the same name makes valueOf throw IllegalArgumentException.
 */
fun ReadingMediaType.toEntity() = ReadingEntity.MediaType.valueOf(name)

/**
 * Same name-based matching in the other direction: PDF becomes ReadingMediaType.PDF, and any
 * unmatched name throws.
 */
fun ReadingEntity.MediaType.toDomain() = ReadingMediaType.valueOf(name)
