/*
 * Copies the day and section index pair between entity and domain form, unchanged, in either
 * direction, with no range checks on either value.
 */
@file:JvmName("ReadingIntervalCurrentSectionIndexEntityKt")

package genesis.nebula.data.entity.readings

import unnamed.ReadingIntervalCurrentSectionIndex

fun ReadingIntervalCurrentSectionIndexEntity.toDomain() = ReadingIntervalCurrentSectionIndex(
    dayIndex = dayIndex,
    sectionIndex = sectionIndex,
)

fun ReadingIntervalCurrentSectionIndex.toEntity() = ReadingIntervalCurrentSectionIndexEntity(
    dayIndex = dayIndex,
    sectionIndex = sectionIndex,
)
