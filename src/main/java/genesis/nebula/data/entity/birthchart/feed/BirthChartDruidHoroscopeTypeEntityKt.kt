/*
 * Maps a parsed druid sign to its domain counterpart.
 */
@file:JvmName("BirthChartDruidHoroscopeTypeEntityKt")

package genesis.nebula.data.entity.birthchart.feed

import genesis.nebula.model.birthchart.BirthChartDruidHoroscopeType

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartDruidHoroscopeTypeEntityKt
 */

fun BirthChartDruidHoroscopeTypeEntity.toDomain(): BirthChartDruidHoroscopeType {
    // Looks the sign up by Kotlin constant name, so Hound searches for "Hound". valueOf throws
    // IllegalArgumentException when no domain constant has that name.
    return BirthChartDruidHoroscopeType.valueOf(this.name)
}
