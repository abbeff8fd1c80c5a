/*
 * Describes the parsed bodies a next-year horoscope content block can take, with one class per
 * section: main text, greeting, superpower, focus points, planets, months and transits. Each list
 * section nests its own Item type, and the transit items carry an event-type enum whose constants
 * are matched by the snake_case names in their annotations.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.birthchart.PlanetTypeEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

sealed interface NextYearHoroscopeBlockBodyEntity : ContentBlockBodyEntity {

    class Main(
        val title: String,
        val description: String,
    ) : NextYearHoroscopeBlockBodyEntity

    class Greeting(
        val text: String,
    ) : NextYearHoroscopeBlockBodyEntity

    class Superpower(
        val title: String,
        val subtitle: String,
        val description: String,
    ) : NextYearHoroscopeBlockBodyEntity

    class Focus(
        val title: String,
        val subtitle: String,
        @SerializedName("focus_points") val focusPoints: List<String>,
    ) : NextYearHoroscopeBlockBodyEntity

    class Planets(
        val items: List<Item>,
    ) : NextYearHoroscopeBlockBodyEntity {

        class Item(
            val type: PlanetTypeEntity,
            val title: String,
            val subtitle: String,
            val description: String,
        )
    }

    class Months(
        val items: List<Item>,
    ) : NextYearHoroscopeBlockBodyEntity {

        class Item(
            val title: String,
            val description: String,
        )
    }

    class Transits(
        val items: List<Item>,
    ) : NextYearHoroscopeBlockBodyEntity {

        class Item(
            val type: Type,
            val zodiac: ZodiacSignTypeEntity?,
            val title: String,
            val subtitle: String,
            val description: String,
        ) {

            /**
             * JSON values are matched by the SerializedName strings, so a constant can be renamed
             * without changing the accepted value, while editing an annotation changes it.
             */
            enum class Type {
                @SerializedName("mercury")
                Mercury,

                @SerializedName("full_moon")
                FullMoon,

                @SerializedName("new_moon")
                NewMoon,

                @SerializedName("mars")
                Mars,

                @SerializedName("total_lunar_eclipse")
                TotalLunarEclipse,

                @SerializedName("partial_solar_eclipse")
                PartialSolarEclipse,

                @SerializedName("solar_eclipse")
                SolarEclipse,
            }
        }
    }
}
