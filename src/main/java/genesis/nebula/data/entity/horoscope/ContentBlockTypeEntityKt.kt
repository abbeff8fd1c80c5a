/*
 * Maps block type entities to the birth chart domain block types. Enums convert by constant name,
 * reading names are rebuilt from their type string, and the sealed dispatcher routes each entity
 * to its converter.
 */
@file:JvmName("ContentBlockTypeEntityKt")

package genesis.nebula.data.entity.horoscope

import genesis.nebula.model.birthchart.ContentBlockType
import genesis.nebula.model.birthchart.HoroscopeBlockPersonalTipsType
import genesis.nebula.model.birthchart.NextYearHoroscopeBlockType
import genesis.nebula.model.birthchart.ReadingCardBlockName
import genesis.nebula.model.birthchart.ReadingQuizBlockName
import genesis.nebula.model.birthchart.ReadingQuizQuestionBlockName

/**
 * valueOf needs every entity constant name to exist in the domain enum; otherwise it throws
 * IllegalArgumentException.
 */
fun HoroscopeBlockNextYearTypeEntity.map() = NextYearHoroscopeBlockType.valueOf(name)

fun HoroscopeBlockPersonalTipsTypeEntity.map() = HoroscopeBlockPersonalTipsType.valueOf(name)

/**
 * Smart cast sends each branch to the narrower extension instead of back here.
 */
fun ContentBlockTypeEntity.map(): ContentBlockType = when (this) {
    is HoroscopeBlockNextYearTypeEntity -> map()
    is HoroscopeBlockPersonalTipsTypeEntity -> map()
    is ReadingCardBlockNameEntity -> map()
    is ReadingQuizBlockNameEntity -> map()
    is ReadingQuizQuestionBlockNameEntity -> map()
}

fun ReadingCardBlockNameEntity.map(): ReadingCardBlockName = ReadingCardBlockName(
    type = type
)

fun ReadingQuizBlockNameEntity.map(): ReadingQuizBlockName = ReadingQuizBlockName(
    type = type
)

fun ReadingQuizQuestionBlockNameEntity.map(): ReadingQuizQuestionBlockName = ReadingQuizQuestionBlockName(
    type = type
)
