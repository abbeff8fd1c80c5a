package genesis.nebula.model.birthchart

import unnamed.PlanetName
import unnamed.ZodiacSign

/**
 * Only sunSignLabel is nullable; the ascendant and moon labels are always present.
 */
class NatalChartResponse(
    val dataBirth: String,
    val placeBirth: String,
    val ascendant: ZodiacSign,
    val ascendantLabel: String,
    val sunSign: ZodiacSign,
    val sunSignLabel: String?,
    val moonSign: ZodiacSign,
    val moonSignLabel: String,
    val houses: List<House>,
    val planets: List<Planet>,
) {

    class House(
        val number: Int,
        val sign: ZodiacSign,
        val label: String,
        val position: Double,
    )

    class Planet(
        val name: PlanetName,
        val label: String,
        val sign: ZodiacSign,
        val signLabel: String,
        val position: Double,
        val house: HouseInfo,
    ) {

        /**
         * Stores only the house number, not a reference to a House entry.
         */
        class HouseInfo(
            val number: Int,
        )
    }
}
