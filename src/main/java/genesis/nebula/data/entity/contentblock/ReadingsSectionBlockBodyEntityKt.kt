/*
 * Converts readings section blocks between entity and domain model both ways, passing fields by
 * position, so both constructors must keep the same parameter order.
 */
@file:JvmName("ReadingsSectionBlockBodyEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsSectionBlockBody

/**
 * Null tags stay null; each tag goes through its own map extension.
 */
fun ReadingsSectionBlockBodyEntity.toDomain() =
    ReadingsSectionBlockBody(
        blockId,
        title,
        titleEn,
        contentType,
        tags?.map { it.map() },
        blockName,
        fallbackBlockName,
    )

fun ReadingsSectionBlockBody.toEntity() =
    ReadingsSectionBlockBodyEntity(
        blockId,
        title,
        titleEn,
        contentType,
        tags?.map { it.map() },
        blockName,
        fallbackBlockName,
    )
