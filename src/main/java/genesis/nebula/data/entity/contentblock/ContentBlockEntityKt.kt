@file:JvmName("ContentBlockEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ContentBlock
import genesis.nebula.model.contentblock.ContentBlockBody

fun ContentBlockBodyEntity.toDomain(): ContentBlockBody = when (this) {
    is HoroscopeYearBlockBodyEntity -> map()
    is HoroscopeCommonBlockBodyEntity -> toDomain()
    is HoroscopeMonthBlockBodyEntity -> map()
    is ReadingsDetailsBlockBodyEntity -> map()
    is ReadingsQuizQuestionBlockBodyEntity -> map()
    is ReadingOnboardingBlockBodyEntity -> map()
    is TarotCardBlockBodyEntity -> toDomain()
    is ReadingsQuizResultBlockBodyEntity -> map()
    is ReadingsTabTitleBlockBodyEntity -> map()
    is ReadingsDayBlockBodyEntity -> map()
    is ReadingsSectionBlockBodyEntity -> toDomain()
    is RewardPopupBlockBodyEntity -> map()
    is ReadingsAceBreakersBlockBodyEntity -> map()
    is ReadingsFakeTimerScreenBlockBodyEntity -> map()
    is ReadingsWebToAppFakeTimerScreenBlockBodyEntity -> toDomain()
    is ReadingRedesignBlockBodyEntity -> toDomain()
    is ReadingsDetailsBlockBodyRedesignEntity -> toDomain()
}

/**
 * id and locale are copied as they are. name and content go through their own converters.
 */
fun ContentBlockEntity.toDomain() = ContentBlock(
    id = id,
    name = name.toDomain(),
    content = content.toDomain(),
    locale = locale,
)
