/*
 * Converts a readings quiz result block between its model and entity forms in both directions.
 * Each top-level map() delegates to the Card and Item map() functions, so one Item mapping serves
 * both the header list and the card list.
 */
@file:JvmName("ReadingsQuizResultBlockBodyEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsQuizResultBlockBody

fun ReadingsQuizResultBlockBody.map() = ReadingsQuizResultBlockBodyEntity(
    type = type,
    headerTitle = headerTitle,
    headerItems = headerItems?.map { it.map() },
    cardTitle = cardTitle,
    card = card.map(),
)

fun ReadingsQuizResultBlockBodyEntity.map() = ReadingsQuizResultBlockBody(
    type = type,
    headerTitle = headerTitle,
    headerItems = headerItems?.map { it.map() },
    cardTitle = cardTitle,
    card = card.map(),
)

fun ReadingsQuizResultBlockBody.Item.map() = ReadingsQuizResultBlockBodyEntity.Item(
    image = image,
    title = title,
    subtitle = subtitle,
)

fun ReadingsQuizResultBlockBodyEntity.Item.map() = ReadingsQuizResultBlockBody.Item(
    image = image,
    title = title,
    subtitle = subtitle,
)

fun ReadingsQuizResultBlockBody.Card.map() = ReadingsQuizResultBlockBodyEntity.Card(
    image = image,
    leftTitle = leftTitle,
    leftSubtitle = leftSubtitle,
    rightTitle = rightTitle,
    rightSubtitle = rightSubtitle,
    items = items.map { it.map() },
)

fun ReadingsQuizResultBlockBodyEntity.Card.map() = ReadingsQuizResultBlockBody.Card(
    image = image,
    leftTitle = leftTitle,
    leftSubtitle = leftSubtitle,
    rightTitle = rightTitle,
    rightSubtitle = rightSubtitle,
    items = items.map { it.map() },
)
