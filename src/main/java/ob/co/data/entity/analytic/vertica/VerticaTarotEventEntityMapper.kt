/*
 * Converts a tarot event's base params and always tags the entity with a fixed screen name.
 */
@file:JvmName("VerticaTarotEventEntityKt")

package ob.co.data.entity.analytic.vertica

import unnamed.TarotEvent

fun TarotEvent.toEntity(): VerticaTarotEventEntity = VerticaTarotEventEntity(
    baseParams = this.baseParams.toEntity(),
    screenName = "tarot_description_open",
)
