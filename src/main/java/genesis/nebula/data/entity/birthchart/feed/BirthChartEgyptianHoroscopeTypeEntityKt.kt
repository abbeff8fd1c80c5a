/*
 * Maps a parsed Egyptian sign to the domain sign type.
 */
@file:JvmName("BirthChartEgyptianHoroscopeTypeEntityKt")

package genesis.nebula.data.entity.birthchart.feed

import genesis.nebula.model.birthchart.BirthChartEgyptianHoroscopeType

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartEgyptianHoroscopeTypeEntityKt
 */

fun BirthChartEgyptianHoroscopeTypeEntity.toDomain(): BirthChartEgyptianHoroscopeType {
    // Uses the constant name, so AmunRa looks up "AmunRa" and never "amun-ra". A name the domain
    // enum lacks makes valueOf throw.
    return BirthChartEgyptianHoroscopeType.valueOf(this.name)
}
