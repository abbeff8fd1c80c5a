/*
 * Converts data-layer content block type entities into their model-layer types. Each per-type map
 * looks up the model enum constant by the entity's name, and the general map sends a value to the
 * per-type overload that matches its runtime type.
 */
package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ContentBlockType
import genesis.nebula.model.contentblock.HoroscopeBlockMonthlyType
import genesis.nebula.model.contentblock.HoroscopeBlockNextYearType
import genesis.nebula.model.contentblock.HoroscopeBlockPersonalTipsType
import genesis.nebula.model.contentblock.HoroscopeBlockWeeklyType
import genesis.nebula.model.contentblock.HoroscopeBlockYearType
import genesis.nebula.model.contentblock.ReadingOnboardingBlockType

/**
 * valueOf throws IllegalArgumentException when the model enum has no constant with exactly this
 * name, so each entity and model pair must keep matching constant names.
 */
fun HoroscopeBlockNextYearTypeEntity.map() = HoroscopeBlockNextYearType.valueOf(name)

fun HoroscopeBlockYearTypeEntity.map() = HoroscopeBlockYearType.valueOf(name)

fun HoroscopeBlockPersonalTipsTypeEntity.map() = HoroscopeBlockPersonalTipsType.valueOf(name)

fun HoroscopeBlockWeeklyTypeEntity.map() = HoroscopeBlockWeeklyType.valueOf(name)

fun HoroscopeBlockMonthlyTypeEntity.map() = HoroscopeBlockMonthlyType.valueOf(name)

fun ReadingOnboardingBlockTypeEntity.map() = ReadingOnboardingBlockType.valueOf(name)

/**
 * Inside each branch this is smart-cast, so map() resolves to the more specific subtype extension
 * rather than back to this function. Because there is no else branch, a new subtype added to the
 * sealed entity type fails to compile until it gets a branch here.
 */
fun ContentBlockTypeEntity.map(): ContentBlockType = when (this) {
    is HoroscopeBlockNextYearTypeEntity -> map()
    is HoroscopeBlockPersonalTipsTypeEntity -> map()
    is HoroscopeBlockWeeklyTypeEntity -> map()
    is HoroscopeBlockMonthlyTypeEntity -> map()
    is ReadingCardBlockNameEntity -> map()
    is ReadingSmallCardBlockNameEntity -> map()
    is ReadingQuizQuestionBlockNameEntity -> map()
    is ReadingChallengeBlockNameEntity -> map()
    is HoroscopeBlockYearTypeEntity -> map()
    is TarotBlockTypeEntity -> map()
    is ReadingOnboardingBlockTypeEntity -> map()
}
