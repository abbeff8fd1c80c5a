/*
 * Defines the body shapes a next-year horoscope block can carry, each a nested class implementing
 * HoroscopeNextYearBlockBody. Main, Superpower, Focus and Greeting hold plain text. Months,
 * Planets and Transits wrap lists of Item entries with per-entry text.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.birthchart.PlanetType
import genesis.nebula.module.common.model.zodiac.ZodiacSignType

/**
 * The interface is not sealed, so a when over these kinds needs an else branch.
 */
interface HoroscopeNextYearBlockBody : ContentBlockBody {

    class Main(
        val title: String,
        val description: String
    ) : HoroscopeNextYearBlockBody

    class Superpower(
        val title: String,
        val subtitle: String,
        val description: String
    ) : HoroscopeNextYearBlockBody

    class Months(
        val items: List<Item>
    ) : HoroscopeNextYearBlockBody {

        class Item(
            val title: String,
            val description: String
        )
    }

    class Planets(
        val items: List<Item>
    ) : HoroscopeNextYearBlockBody {

        /**
         * Each entry ties its title, subtitle and description to a PlanetType.
         */
        class Item(
            val type: PlanetType,
            val title: String,
            val subtitle: String,
            val description: String
        )
    }

    class Focus(
        val title: String,
        val subtitle: String,
        val focusPoints: List<String>
    ) : HoroscopeNextYearBlockBody

    class Transits(
        val items: List<Item>
    ) : HoroscopeNextYearBlockBody {

        /**
         * zodiac is nullable, so an entry of any Type may have no sign.
         */
        class Item(
            val type: Type,
            val zodiac: ZodiacSignType?,
            val title: String,
            val subtitle: String,
            val description: String
        ) {
            /**
             * Declaration order sets ordinal values, so reordering changes ordinal() and compareTo
             * results.
             */
            enum class Type {
                Mercury,
                FullMoon,
                NewMoon,
                Mars,
                TotalLunarEclipse,
                PartialSolarEclipse,
                SolarEclipse,
            }
        }
    }

    class Greeting(
        val text: String
    ) : HoroscopeNextYearBlockBody
}
