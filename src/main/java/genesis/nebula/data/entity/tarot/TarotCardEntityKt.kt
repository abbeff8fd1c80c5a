/*
 * Converts tarot cards between entity and domain form, mapping content through the contentblock
 * converters and copying the flag and date.
 */
package genesis.nebula.data.entity.tarot

import genesis.nebula.data.entity.contentblock.toDomain
import genesis.nebula.data.entity.contentblock.toEntity
import genesis.nebula.model.horoscope.TarotCard

import java.util.Date

fun TarotCardEntity.toDomain(): TarotCard {
    return TarotCard(
        content = content.toDomain(),
        wasOpenedToday = wasOpenedToday,
        useDate = useDate
    )
}

/**
 * A given useDate replaces the card's own date in the entity; null keeps the existing one.
 */
fun TarotCard.toEntity(
    useDate: Date? = null
): TarotCardEntity {
    return TarotCardEntity(
        content = content.toEntity(),
        wasOpenedToday = wasOpenedToday,
        useDate = useDate ?: this.useDate
    )
}
