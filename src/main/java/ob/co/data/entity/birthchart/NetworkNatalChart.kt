/*
 * Gson model of a natal chart: birth date and place, the ascendant, sun and moon signs with their
 * labels, plus lists of houses and planets. Every sign uses the shared zodiac entity. Only the sun
 * sign label may be null.
 */
package ob.co.data.entity.birthchart

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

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
        val position: Double
    )

    class Planet(
        val name: PlanetTypeEntity,
        val label: String,
        val sign: ZodiacSignTypeEntity,

        val signLabel: String,

        val position: Double,
        val house: HouseInfo
    ) {
        class HouseInfo(
            val number: Int,
        )
    }
}
