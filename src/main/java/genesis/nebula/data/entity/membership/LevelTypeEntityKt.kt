/*
 * Maps the level enums to each other by constant name; valueOf throws IllegalArgumentException
 * when the other enum lacks that name.
 */
@file:JvmName("LevelTypeEntityKt")

package genesis.nebula.data.entity.membership

import unnamed.LevelType

fun LevelTypeEntity.toDomain(): LevelType {
    return LevelType.valueOf(name)
}

fun LevelType.toEntity(): LevelTypeEntity {
    return LevelTypeEntity.valueOf(name)
}
