/*
 * Gson-mapped natal chart payload holding birth data, three key signs with their labels, and lists
 * of houses and planets. Properties without SerializedName use their own names as JSON keys.
 */
package genesis.nebula.data.entity.birthchart

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

class NatalChartEntity(
    @SerializedName("data_birth") val dataBirth: String,
    @SerializedName("place_birth") val placeBirth: String,
    val ascendant: ZodiacSignTypeEntity,
    @SerializedName("ascendant_label") val ascendantLabel: String,
    @SerializedName("sun_sign") val sunSign: ZodiacSignTypeEntity,
    @SerializedName("sun_sign_label") val sunSignLabel: String?,
    @SerializedName("moon_sign") val moonSign: ZodiacSignTypeEntity,
    @SerializedName("moon_sign_label") val moonSignLabel: String,
    val houses: List<House>,
    val planets: List<Planet>,
) {

    class House(
        val number: Int,
        val sign: ZodiacSignTypeEntity,
        val label: String,
        val position: Double,
    )

    /**
     * Each planet records its own sign and the number of the house it sits in, wrapped in
     * HouseInfo.
     */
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
