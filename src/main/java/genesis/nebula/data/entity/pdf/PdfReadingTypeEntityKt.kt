/*
 * Converts between the data and domain reading enums in both directions by matching constant
 * names.
 */
@file:JvmName("PdfReadingTypeEntityKt")

package genesis.nebula.data.entity.pdf

import unnamed.PdfReadingType

fun PdfReadingTypeEntity.map(): PdfReadingType = PdfReadingType.valueOf(name)

fun PdfReadingType.map(): PdfReadingTypeEntity = PdfReadingTypeEntity.valueOf(name)
