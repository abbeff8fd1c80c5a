/*
 * Converts a parsed weekday to the domain weekday type.
 */
@file:JvmName("BirthChartDayTypeEntityKt")

package genesis.nebula.data.entity.birthchart.feed

import genesis.nebula.model.birthchart.BirthChartDayType

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartDayTypeEntityKt
 */

fun BirthChartDayTypeEntity.toDomain(): BirthChartDayType {
    // Matches by Kotlin constant name, so valueOf throws IllegalArgumentException if the domain
    // enum lacks that name.
    return BirthChartDayType.valueOf(this.name)
}
