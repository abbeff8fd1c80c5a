@file:JvmName("ContentBlockTypeEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ContentBlockType
import genesis.nebula.model.contentblock.HoroscopeBlockMonthlyRedesignType
import genesis.nebula.model.contentblock.HoroscopeBlockMonthlyType
import genesis.nebula.model.contentblock.HoroscopeBlockNextYearType
import genesis.nebula.model.contentblock.HoroscopeBlockPersonalTipsType
import genesis.nebula.model.contentblock.HoroscopeBlockWeeklyRedesignType
import genesis.nebula.model.contentblock.HoroscopeBlockWeeklyType
import genesis.nebula.model.contentblock.HoroscopeBlockYearType
import genesis.nebula.model.contentblock.ReadingOnboardingBlockType
import genesis.nebula.model.contentblock.ReadingsAceBreakersBlockType
import genesis.nebula.model.contentblock.ReadingsFakeTimerScreenBlockType

fun ContentBlockTypeEntity.toDomain(): ContentBlockType = when (this) {
    is HoroscopeBlockNextYearTypeEntity -> map()
    is HoroscopeBlockPersonalTipsTypeEntity -> map()
    is HoroscopeBlockWeeklyTypeEntity -> map()
    is HoroscopeBlockMonthlyTypeEntity -> map()
    is HoroscopeBlockWeeklyRedesignTypeEntity -> toDomain()
    is HoroscopeBlockMonthlyRedesignTypeEntity -> toDomain()
    is ReadingCardBlockNameEntity -> toDomain()
    is ReadingQuizQuestionBlockNameEntity -> toDomain()
    is HoroscopeBlockYearTypeEntity -> map()
    is TarotBlockTypeEntity -> map()
    is ReadingOnboardingBlockTypeEntity -> map()
    is ReadingQuizResultBlockNameEntity -> toDomain()
    is ReadingTabTitleBlockNameEntity -> toDomain()
    is ReadingDayBlockNameEntity -> toDomain()
    is ReadingSectionBlockNameEntity -> toDomain()
    is RewardPopupBlockTypeEntity -> map()
    is ReadingsAceBreakersBlockTypeEntity -> map()
    is ReadingsFakeTimerScreenBlockTypeEntity -> map()
    is ReadingRedesignPreviewBlockNameEntity -> toDomain()
    is ReadingCardBlockNameRedesignEntity -> toDomain()
}

/**
 * Converts by constant name, not by key or serialized name, so Planets is looked up as a constant
 * named Planets in HoroscopeBlockNextYearType. If the domain enum has no constant with that name,
 * valueOf throws IllegalArgumentException at runtime.
 */
fun HoroscopeBlockNextYearTypeEntity.map() = HoroscopeBlockNextYearType.valueOf(name)

fun HoroscopeBlockYearTypeEntity.map() = HoroscopeBlockYearType.valueOf(name)

fun HoroscopeBlockPersonalTipsTypeEntity.map() = HoroscopeBlockPersonalTipsType.valueOf(name)

fun HoroscopeBlockWeeklyTypeEntity.map() = HoroscopeBlockWeeklyType.valueOf(name)

fun HoroscopeBlockMonthlyTypeEntity.map() = HoroscopeBlockMonthlyType.valueOf(name)

fun ReadingOnboardingBlockTypeEntity.map() = ReadingOnboardingBlockType.valueOf(name)

fun ReadingsAceBreakersBlockTypeEntity.map() = ReadingsAceBreakersBlockType.valueOf(name)

fun ReadingsFakeTimerScreenBlockTypeEntity.map() = ReadingsFakeTimerScreenBlockType.valueOf(name)

fun HoroscopeBlockMonthlyRedesignTypeEntity.toDomain() = HoroscopeBlockMonthlyRedesignType.valueOf(name)

fun HoroscopeBlockWeeklyRedesignTypeEntity.toDomain() = HoroscopeBlockWeeklyRedesignType.valueOf(name)
