@file:JvmName("ContentBlockEntityKt")

package ob.co.data.entity.contentblock

import ob.co.model.contentblock.ContentBlock
import ob.co.model.contentblock.ContentBlockBody
import ob.co.model.contentblock.ContentBlockType

/**
 * The when has no else branch, so adding a body type to the sealed interface fails compilation
 * until a branch for it is added here.
 */
fun ContentBlockBodyEntity.toDomain(): ContentBlockBody {
    return when (this) {
        is HoroscopeMonthBlockBodyEntity -> map()
        is HoroscopeCommonBlockBodyEntity -> toDomain()
        is HoroscopeYearBlockBodyEntity -> map()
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
}

/**
 * Type and body are non-null on the entity, so both mappers always run; a null id or locale is
 * passed through unchanged.
 */
fun ContentBlockEntity.toDomain(): ContentBlock {
    return ContentBlock(
        id = id,
        type = name.toDomain(),
        content = content.toDomain(),
        locale = locale,
        requestedFor = requestedName
    )
}
