/*
 * Sealed-like family of content bodies, one per next-year horoscope block. Each nested class
 * implements HoroscopeNextYearBlockBody, so a caller can hold any block as that type and branch on
 * the concrete class. List blocks (Planets, Months, Transits) carry their own nested Item type.
 * Focus keeps its points as plain strings.
 */
package genesis.nebula.model.contentblock

import genesis.nebula.model.birthchart.PlanetType
import genesis.nebula.module.common.model.zodiac.ZodiacSignType

interface HoroscopeNextYearBlockBody : ContentBlockBody {

    /**
     * Each item is tagged with a PlanetType from the birth-chart model.
     */
    class Planets(
        val items: List<Item>
    ) : HoroscopeNextYearBlockBody {

        class Item(
            val type: PlanetType,
            val title: String,
            val subtitle: String,
            val description: String,
        )
    }

    class Superpower(
        val title: String,
        val subtitle: String,
        val description: String,
    ) : HoroscopeNextYearBlockBody

    class Months(
        val items: List<Item>,
    ) : HoroscopeNextYearBlockBody {

        class Item(
            val title: String,
            val description: String,
        )
    }

    class Transits(
        val items: List<Item>,
    ) : HoroscopeNextYearBlockBody {

        class Item(
            val type: Type,
            val zodiac: ZodiacSignType?,
            val title: String,
            val subtitle: String,
            val description: String,
        ) {

            /**
             * Kinds of astronomical transit an item can describe.
             */
            enum class Type {
                Mercury,
                FullMoon,
                NewMoon,
                Mars,
                TotalLunarEclipse,
                PartialSolarEclipse,
                SolarEclipse
            }
        }
    }

    class Main(
        val title: String,
        val description: String,
    ) : HoroscopeNextYearBlockBody

    class Focus(
        val title: String,
        val subtitle: String,
        val focusPoints: List<String>
    ) : HoroscopeNextYearBlockBody

    class Greeting(
        val text: String,
    ) : HoroscopeNextYearBlockBody
}
