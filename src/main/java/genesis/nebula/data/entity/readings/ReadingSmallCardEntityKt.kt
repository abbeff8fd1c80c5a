/*
 * Maps small reading cards both ways; the type is copied and the details block body goes through
 * the imported map() overloads.
 */
@file:JvmName("ReadingSmallCardEntityKt")

package genesis.nebula.data.entity.readings

import genesis.nebula.data.entity.contentblock.map
import unnamed.ReadingSmallCard

fun ReadingSmallCardEntity.toDomain(): ReadingSmallCard =
    ReadingSmallCard(
        type = type,
        detailsBlockBody = detailsBlockBody.map(),
    )


fun ReadingSmallCard.toEntity(): ReadingSmallCardEntity =
    ReadingSmallCardEntity(
        type = type,
        detailsBlockBody = detailsBlockBody.map(),
    )
