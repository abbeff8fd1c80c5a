/*
 * Copies the report type and content block name into the domain model; this file maps only from
 * entity to domain.
 */
@file:JvmName("ReadingTypeContentEntityKt")

package genesis.nebula.data.entity.readings

import unnamed.ReadingTypeContent

fun ReadingTypeContentEntity.toDomain(): ReadingTypeContent =
    ReadingTypeContent(
        reportType = reportType,
        contentBlockName = contentBlockName,
    )
