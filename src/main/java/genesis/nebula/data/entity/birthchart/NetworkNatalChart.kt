package genesis.nebula.data.entity.birthchart

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import genesis.nebula.data.entity.zodiac.toDomain
import genesis.nebula.model.birthchart.NatalChartResponse

class NetworkNatalChart(
    @SerializedName("data_birth")
    val dataBirth: String,
    @SerializedName("place_birth")
    val placeBirth: String,
    val ascendant: ZodiacSignTypeEntity,
    @SerializedName("ascendant_label")
    val ascendantLabel: String,
    @SerializedName("sun_sign")
    val sunSign: ZodiacSignTypeEntity,
    @SerializedName("sun_sign_label")
    val sunSignLabel: String?,
    @SerializedName("moon_sign")
    val moonSign: ZodiacSignTypeEntity,
    @SerializedName("moon_sign_label")
    val moonSignLabel: String,
    val houses: List<House>,
    val planets: List<Planet>,
) {
    class House(
        val number: Int,
        val sign: ZodiacSignTypeEntity,
        val label: String,
        val position: Double,
    )

    class Planet(
        val name: PlanetTypeEntity,
        val label: String,
        val sign: ZodiacSignTypeEntity,
        val signLabel: String,
        val position: Double,
        val house: HouseInfo,
    ) {
        class HouseInfo(
            val number: Int,
        )
    }
}

fun NetworkNatalChart.toDomain() = NatalChartResponse(
    dataBirth = dataBirth,
    placeBirth = placeBirth,
    ascendant = ascendant.toDomain(),
    ascendantLabel = ascendantLabel,
    sunSign = sunSign.toDomain(),
    sunSignLabel = sunSignLabel,
    moonSign = moonSign.toDomain(),
    moonSignLabel = moonSignLabel,
    houses = houses.map { house -> house.toDomain() },
    planets = planets.map { planet -> planet.toDomain() },
)

/**
 * Copies the house fields one-to-one, converting only the zodiac sign.
 */
fun NetworkNatalChart.House.toDomain(): NatalChartResponse.House = NatalChartResponse.House(
    number = number,
    sign = sign.toDomain(),
    label = label,
    position = position
)

/**
 * Only the house number is carried over, wrapped in the domain HouseInfo.
 */
fun NetworkNatalChart.Planet.toDomain(): NatalChartResponse.Planet =
    NatalChartResponse.Planet(
        name = name.toDomain(),
        label = label,
        sign = sign.toDomain(),
        signLabel = signLabel,
        position = position,
        house = NatalChartResponse.Planet.HouseInfo(number = house.number)
    )
