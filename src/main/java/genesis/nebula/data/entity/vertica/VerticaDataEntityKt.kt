/*
 * Dispatches a generic DTO to its type-specific mapper, so callers get a VerticaDataEntity without
 * knowing the concrete event type; also converts trigger contexts for the other mappers.
 */
package genesis.nebula.data.entity.vertica

import unnamed.VerticaABTestDto
import unnamed.VerticaCompatibilityDto
import unnamed.VerticaDataDto
import unnamed.VerticaDeeplinkTriggerDto
import unnamed.VerticaLaunchDto
import unnamed.VerticaPersonalZodiacDto
import unnamed.VerticaPurchaseSuccessDto
import unnamed.VerticaPushTriggerDto
import unnamed.VerticaSettingsDto
import unnamed.VerticaStartChatDto
import unnamed.VerticaTarotDto
import unnamed.VerticaTriggerContextDto

/**
 * Each branch smart-casts this and calls the matching extension; a DTO subtype not listed here
 * throws IllegalArgumentException, so a new subtype needs its own branch.
 */
fun VerticaDataDto.map(): VerticaDataEntity = when (this) {
    is VerticaPurchaseSuccessDto -> map()
    is VerticaLaunchDto -> map()
    is VerticaSettingsDto -> map()
    is VerticaTarotDto -> map()
    is VerticaPersonalZodiacDto -> map()
    is VerticaStartChatDto -> map()
    is VerticaCompatibilityDto -> map()
    is VerticaABTestDto -> map()
    is VerticaDeeplinkTriggerDto -> map()
    is VerticaPushTriggerDto -> map()
    else -> throw IllegalArgumentException("Unknown VerticaDataDTO type")
}

/**
 * Copies the four context fields by position, so their order must match the entity constructor's
 * parameter order.
 */
fun VerticaTriggerContextDto.map(): VerticaTriggerContextEntity = VerticaTriggerContextEntity(
    first,
    second,
    third,
    fourth
)
