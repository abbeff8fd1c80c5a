/*
 * Maps a parsed house to the domain house type.
 */
@file:JvmName("BirthChartHouseTypeEntityKt")

package genesis.nebula.data.entity.birthchart.feed

import genesis.nebula.model.birthchart.BirthChartHouseType

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartHouseTypeEntityKt
 */

fun BirthChartHouseTypeEntity.toDomain(): BirthChartHouseType {
    // Matches by constant name such as "First", not "1st". A name the domain enum lacks throws.
    return BirthChartHouseType.valueOf(this.name)
}
