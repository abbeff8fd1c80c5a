@file:JvmName("ContentBlockTypeEntityKt")

package ob.co.data.entity.contentblock

import ob.co.model.contentblock.ContentBlockType
import ob.co.model.contentblock.HoroscopeBlockMonthlyRedesignType
import ob.co.model.contentblock.HoroscopeBlockMonthlyType
import ob.co.model.contentblock.HoroscopeBlockNextYearType
import ob.co.model.contentblock.HoroscopeBlockPersonalTipsType
import ob.co.model.contentblock.HoroscopeBlockWeeklyRedesignType
import ob.co.model.contentblock.HoroscopeBlockWeeklyType
import ob.co.model.contentblock.HoroscopeBlockYearType
import ob.co.model.contentblock.ReadingOnboardingBlockType
import ob.co.model.contentblock.ReadingsAceBreakersBlockType
import ob.co.model.contentblock.ReadingsFakeTimerScreenBlockType

/**
 * Exhaustive over the sealed interface with no else branch, so a new type subtype must get a
 * branch here before the code compiles.
 */
fun ContentBlockTypeEntity.toDomain(): ContentBlockType {
    return when (this) {
        is ReadingDayBlockNameEntity -> toDomain()
        is ReadingCardBlockNameEntity -> toDomain()
        is ReadingQuizQuestionBlockNameEntity -> toDomain()
        is HoroscopeBlockNextYearTypeEntity -> map()
        is HoroscopeBlockYearTypeEntity -> map()
        is HoroscopeBlockPersonalTipsTypeEntity -> map()
        is HoroscopeBlockWeeklyTypeEntity -> map()
        is HoroscopeBlockMonthlyTypeEntity -> map()
        is TarotBlockTypeEntity -> map()
        is ReadingOnboardingBlockTypeEntity -> map()
        is ReadingQuizResultBlockNameEntity -> toDomain()
        is ReadingTabTitleBlockNameEntity -> toDomain()
        is ReadingSectionBlockNameEntity -> toDomain()
        is HoroscopeBlockWeeklyRedesignTypeEntity -> toDomain()
        is HoroscopeBlockMonthlyRedesignTypeEntity -> toDomain()
        is RewardPopupBlockTypeEntity -> map()
        is ReadingsAceBreakersBlockTypeEntity -> map()
        is ReadingsFakeTimerScreenBlockTypeEntity -> map()
        is ReadingRedesignPreviewBlockNameEntity -> toDomain()
        is ReadingCardBlockNameRedesignEntity -> toDomain()
    }
}

/**
 * valueOf matches on the Kotlin constant name, not the SerializedName string: Planets becomes
 * HoroscopeBlockNextYearType.Planets whatever its wire key is. If the domain enum lacks that name,
 * valueOf throws IllegalArgumentException.
 */
fun HoroscopeBlockNextYearTypeEntity.map(): HoroscopeBlockNextYearType {
    return HoroscopeBlockNextYearType.valueOf(name)
}

fun HoroscopeBlockYearTypeEntity.map(): HoroscopeBlockYearType {
    return HoroscopeBlockYearType.valueOf(name)
}

/**
 * The entity's private key field plays no part in this lookup; only the constant name, such as
 * Today, is used.
 */
fun HoroscopeBlockPersonalTipsTypeEntity.map(): HoroscopeBlockPersonalTipsType {
    return HoroscopeBlockPersonalTipsType.valueOf(name)
}

/**
 * Weekly has no ImportantDays constant, so the domain weekly enum needs only Main, Focus, Spheres
 * and BirthChartInfo for this to succeed.
 */
fun HoroscopeBlockWeeklyTypeEntity.map(): HoroscopeBlockWeeklyType {
    return HoroscopeBlockWeeklyType.valueOf(name)
}

fun HoroscopeBlockMonthlyTypeEntity.map(): HoroscopeBlockMonthlyType {
    return HoroscopeBlockMonthlyType.valueOf(name)
}

fun ReadingOnboardingBlockTypeEntity.map(): ReadingOnboardingBlockType {
    return ReadingOnboardingBlockType.valueOf(name)
}

fun ReadingsAceBreakersBlockTypeEntity.map(): ReadingsAceBreakersBlockType {
    return ReadingsAceBreakersBlockType.valueOf(name)
}

fun ReadingsFakeTimerScreenBlockTypeEntity.map(): ReadingsFakeTimerScreenBlockType {
    return ReadingsFakeTimerScreenBlockType.valueOf(name)
}

/**
 * Uses the same name-based lookup as the map() helpers under a different name; the domain redesign
 * enum must define both Spheres and Main.
 */
fun HoroscopeBlockMonthlyRedesignTypeEntity.toDomain(): HoroscopeBlockMonthlyRedesignType {
    return HoroscopeBlockMonthlyRedesignType.valueOf(name)
}

/**
 * Mirrors the monthly redesign lookup; the week and month keys differ, but the constant names
 * Spheres and Main are the same.
 */
fun HoroscopeBlockWeeklyRedesignTypeEntity.toDomain(): HoroscopeBlockWeeklyRedesignType {
    return HoroscopeBlockWeeklyRedesignType.valueOf(name)
}
