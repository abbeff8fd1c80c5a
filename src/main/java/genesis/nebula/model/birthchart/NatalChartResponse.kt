/*
 * Natal chart result: birth date and place strings, the ascendant, sun and moon signs each with a
 * label, and lists of houses and planets. Only the sun sign label may be null.
 */
package genesis.nebula.model.birthchart

import genesis.nebula.module.common.model.zodiac.ZodiacSignType

class NatalChartResponse(
    val dataBirth: String,
    val placeBirth: String,
    val ascendant: ZodiacSignType,
    val ascendantLabel: String,
    val sunSign: ZodiacSignType,
    val sunSignLabel: String?,
    val moonSign: ZodiacSignType,
    val moonSignLabel: String,
    val houses: List<House>,
    val planets: List<Planet>,
) {

    class House(
        val number: Int,
        val sign: ZodiacSignType,
        val label: String,
        val position: Double,
    )

    class Planet(
        val name: PlanetType,
        val label: String,
        val sign: ZodiacSignType,
        val signLabel: String,
        val position: Double,
        val house: HouseInfo,
    ) {

        /**
         * Holds only the house number, not the House object itself.
         */
        class HouseInfo(
            val number: Int,
        )
    }
}
