/*
 * Models the content blocks of a next-year horoscope as a sealed set of variants, so a `when` over
 * a block can be exhaustive across greeting, focus, main, superpower, months, planets and
 * transits. Variants that hold lists wrap their own nested Item class. Planet items carry a
 * PlanetType, while transit items carry their own Type plus an optional zodiac sign.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.birthchart.PlanetType
import genesis.nebula.module.common.model.zodiac.ZodiacSignType

sealed interface NextYearHoroscopeBlockContent {

    class Greeting(
        val text: String,
    ) : NextYearHoroscopeBlockContent

    class Focus(
        val title: String,
        val subtitle: String,
        val focusPoints: List<String>,
    ) : NextYearHoroscopeBlockContent

    class Main(
        val title: String,
        val description: String,
    ) : NextYearHoroscopeBlockContent

    class Superpower(
        val title: String,
        val subtitle: String,
        val description: String,
    ) : NextYearHoroscopeBlockContent

    class Months(
        val items: List<Item>,
    ) : NextYearHoroscopeBlockContent {

        class Item(
            val title: String,
            val description: String,
        )
    }

    class Planets(
        val items: List<Item>,
    ) : NextYearHoroscopeBlockContent {

        class Item(
            val type: PlanetType,
            val title: String,
            val subtitle: String,
            val description: String,
        )
    }

    class Transits(
        val items: List<Item>,
    ) : NextYearHoroscopeBlockContent {

        /**
         * zodiac is nullable, so renderers must handle transit items that name no sign.
         */
        class Item(
            val type: Type,
            val zodiac: ZodiacSignType?,
            val title: String,
            val subtitle: String,
            val description: String,
        ) {

            /**
             * Adding an entry breaks every exhaustive `when` over Type until that `when` handles
             * the new case.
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
}
