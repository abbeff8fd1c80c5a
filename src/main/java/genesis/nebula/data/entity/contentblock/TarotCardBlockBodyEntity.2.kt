package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.TarotCardBlockBody

/**
 * Card order is kept in both directions, and an empty list maps to an empty list.
 */
fun TarotCardBlockBody.Card.toEntity() = TarotCardBlockBodyEntity.Card(
    cardType = cardType,
    imageUrl = imageUrl,
    isReversed = isReversed,
    title = title,
    meaning = meaning,
    description = description,
)

fun TarotCardBlockBodyEntity.Card.toDomain() = TarotCardBlockBody.Card(
    cardType = cardType,
    imageUrl = imageUrl,
    isReversed = isReversed,
    title = title,
    meaning = meaning,
    description = description,
)

fun TarotCardBlockBodyEntity.toDomain() = TarotCardBlockBody(
    cards = cards.map { it.toDomain() }
)

fun TarotCardBlockBody.toEntity() = TarotCardBlockBodyEntity(
    cards = cards.map { it.toEntity() }
)
