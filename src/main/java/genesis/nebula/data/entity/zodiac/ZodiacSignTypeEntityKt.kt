/*
 * Converts zodiac signs between the entity and domain enums by constant name; a name the other
 * enum lacks makes valueOf throw.
 */
@file:JvmName("ZodiacSignTypeEntityKt")

package genesis.nebula.data.entity.zodiac

import genesis.nebula.module.common.model.zodiac.ZodiacSignType

fun ZodiacSignTypeEntity.toDomain() = ZodiacSignType.valueOf(name)

fun ZodiacSignType.toEntity() = ZodiacSignTypeEntity.valueOf(name)
