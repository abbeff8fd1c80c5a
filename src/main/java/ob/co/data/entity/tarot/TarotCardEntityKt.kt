/*
 * Maps tarot cards between the storage entity and the domain TarotCard, converting the content
 * each way.
 */
@file:JvmName("TarotCardEntityKt")

package ob.co.data.entity.tarot

import java.util.Date
import ob.co.data.entity.contentblock.toDomain
import ob.co.data.entity.contentblock.toEntity
import genesis.nebula.model.horoscope.TarotCard

fun TarotCardEntity.toDomain(): TarotCard = TarotCard(
    content = content.toDomain(),
    wasOpenedToday = wasOpenedToday,
    useDate = useDate
)

/**
 * A non-null date argument replaces the card's own useDate; null keeps it.
 */
fun TarotCard.toEntity(date: Date? = null): TarotCardEntity = TarotCardEntity(
    content = content.toEntity(),
    wasOpenedToday = wasOpenedToday,
    useDate = date ?: this.useDate
)
