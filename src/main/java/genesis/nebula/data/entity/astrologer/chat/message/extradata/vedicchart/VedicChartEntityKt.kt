/*
 * Converts a chart between entity and domain forms, mapping the ascendant and each list element in
 * order; houses are rebuilt from house and sign number.
 */
@file:JvmName("VedicChartEntityKt")

package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.VedicChart

fun VedicChartEntity.toDomain() = VedicChart(
    ascendant = ascendant.toDomain(),
    houses = houses.map { it.toDomain() },
    planets = planets.map { it.toDomain() },
)

fun VedicChart.toEntity() = VedicChartEntity(
    ascendant = ascendant.toEntity(),
    houses = houses.map { VedicChartHouseEntity(it.house, it.signNumber) },
    planets = planets.map { it.toEntity() },
)
