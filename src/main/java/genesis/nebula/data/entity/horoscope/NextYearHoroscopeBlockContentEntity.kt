package genesis.nebula.data.entity.horoscope

import genesis.nebula.data.entity.birthchart.PlanetTypeEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import unnamed.ApiName

/**
 * Each subtype is one block's content. The exhaustive when in the mapper needs a new branch for
 * any subtype added here.
 */
sealed interface NextYearHoroscopeBlockContentEntity {

    class Greeting(
        val text: String,
    ) : NextYearHoroscopeBlockContentEntity

    class Focus(
        val title: String,
        val subtitle: String,
        @ApiName("focus_points")
        val focusPoints: List<String>,
    ) : NextYearHoroscopeBlockContentEntity

    class Main(
        val title: String,
        val description: String,
    ) : NextYearHoroscopeBlockContentEntity

    class Planets(
        val items: List<Item>,
    ) : NextYearHoroscopeBlockContentEntity {

        class Item(
            val type: PlanetTypeEntity,
            val title: String,
            val subtitle: String,
            val description: String,
        )
    }

    class Superpower(
        val title: String,
        val subtitle: String,
        val description: String,
    ) : NextYearHoroscopeBlockContentEntity

    class Months(
        val items: List<Item>,
    ) : NextYearHoroscopeBlockContentEntity {

        class Item(
            val title: String,
            val description: String,
        )
    }

    class Transits(
        val items: List<Item>,
    ) : NextYearHoroscopeBlockContentEntity {

        class Item(
            val type: Type,
            val zodiac: ZodiacSignTypeEntity?,
            val title: String,
            val subtitle: String,
            val description: String,
        ) {

            /**
             * Constant names must match the model's Transits.Item.Type names, because mapping uses
             * valueOf(name). ApiName strings are the wire values and may differ from them.
             */
            enum class Type {
                @ApiName("mercury")
                Mercury,

                @ApiName("full_moon")
                FullMoon,

                @ApiName("new_moon")
                NewMoon,

                @ApiName("mars")
                Mars,

                @ApiName("total_lunar_eclipse")
                TotalLunarEclipse,

                @ApiName("partial_solar_eclipse")
                PartialSolarEclipse,

                @ApiName("solar_eclipse")
                SolarEclipse,
            }
        }
    }
}
