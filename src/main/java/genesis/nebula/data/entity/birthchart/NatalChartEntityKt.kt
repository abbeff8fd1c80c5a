@file:JvmName("NatalChartEntityKt")

package genesis.nebula.data.entity.birthchart

import genesis.nebula.data.entity.zodiac.toDomain
import genesis.nebula.model.birthchart.NatalChart

/**
 * Copies sunSignLabel as nullable. Both lists are mapped element by element, so an empty list
 * stays empty.
 */
fun NatalChartEntity.toDomain() = NatalChart(
    dataBirth = dataBirth,
    placeBirth = placeBirth,
    ascendant = ascendant.toDomain(),
    ascendantLabel = ascendantLabel,
    sunSign = sunSign.toDomain(),
    sunSignLabel = sunSignLabel,
    moonSign = moonSign.toDomain(),
    moonSignLabel = moonSignLabel,
    houses = houses.map { it.toDomain() },
    planets = planets.map { it.toDomain() },
)

fun NatalChartEntity.House.toDomain() = NatalChart.House(
    number = number,
    sign = sign.toDomain(),
    label = label,
    position = position,
)

/**
 * The nested house is rebuilt as a domain HouseInfo carrying only its number.
 */
fun NatalChartEntity.Planet.toDomain() = NatalChart.Planet(
    name = name.toDomain(),
    label = label,
    sign = sign.toDomain(),
    signLabel = signLabel,
    position = position,
    house = NatalChart.Planet.HouseInfo(
        number = house.number,
    ),
)
