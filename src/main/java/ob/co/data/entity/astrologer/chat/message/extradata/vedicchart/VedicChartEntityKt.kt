/*
 * Maps a chart between entity and domain, converting the ascendant and each house and planet, with
 * list order kept by map.
 */
package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.VedicChart

fun VedicChartEntity.toDomain(): VedicChart =
    VedicChart(
        ascendant = this.ascendant.toDomain(),
        houses = this.houses.map { it.toDomain() },
        planets = this.planets.map { it.toDomain() }
    )

/**
 * Houses are rebuilt inline with the constructor from house and signNumber, while points go
 * through VedicChartPoint.toEntity.
 */
fun VedicChart.toEntity(): VedicChartEntity =
    VedicChartEntity(
        ascendant = this.ascendant.toEntity(),
        houses = this.houses.map { VedicChartHouseEntity(house = it.house, signNumber = it.signNumber) },
        planets = this.planets.map { it.toEntity() }
    )
