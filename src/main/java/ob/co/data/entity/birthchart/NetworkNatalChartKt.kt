@file:JvmName("NetworkNatalChartKt")

package ob.co.data.entity.birthchart

import ob.co.data.entity.zodiac.toDomain
import ob.co.model.birthchart.NatalChartResponse

/**
 * Houses and planets keep their list order.
 */
fun NetworkNatalChart.toDomain() = NatalChartResponse(
    dataBirth = dataBirth,
    placeBirth = placeBirth,
    ascendant = ascendant.toDomain(),
    ascendantLabel = ascendantLabel,
    sunSign = sunSign.toDomain(),
    sunSignLabel = sunSignLabel,
    moonSign = moonSign.toDomain(),
    moonSignLabel = moonSignLabel,
    houses = houses.map {
        it.toDomain()
    },
    planets = planets.map {
        it.toDomain()
    },
)

fun NetworkNatalChart.House.toDomain() = NatalChartResponse.House(
    number = number,
    sign = sign.toDomain(),
    label = label,
    position = position
)

/**
 * The nested house reference is rebuilt from its number alone.
 */
fun NetworkNatalChart.Planet.toDomain() = NatalChartResponse.Planet(
    name = name.toDomain(),
    label = label,
    sign = sign.toDomain(),
    signLabel = signLabel,
    position = position,
    house = NatalChartResponse.Planet.HouseInfo(
        number = house.number
    )
)
