/*
 * Converts reading open targets between the data entity and the domain model, copying all four
 * fields unchanged in each direction.
 */
@file:JvmName("ReadingOpenToEntityKt")

package genesis.nebula.data.entity.readings

import unnamed.ReadingOpenTo

/**
 * This is a field-for-field copy and the inverse of toEntity below.
 */
fun ReadingOpenToEntity.toDomain(): ReadingOpenTo = with(this) {
    ReadingOpenTo(
        type = type,
        day = day,
        section = section,
        isAutoRelink = isAutoRelink,
    )
}

fun ReadingOpenTo.toEntity(): ReadingOpenToEntity = with(this) {
    ReadingOpenToEntity(
        type = type,
        day = day,
        section = section,
        isAutoRelink = isAutoRelink,
    )
}
