/*
 * Describes the payload of one next-year horoscope block as a sealed set of seven variants, each
 * holding display text and, for list-style blocks, nested items. Gson annotations tie snake_case
 * JSON keys and enum values to the Kotlin names. The mapping functions in this package turn each
 * variant into its model counterpart one field at a time.
 */
package genesis.nebula.data.entity.horoscope

import genesis.nebula.data.entity.birthchart.PlanetTypeEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import com.google.gson.annotations.SerializedName

/**
 * Being sealed lets the mapper's when cover every variant without an else branch, so adding a
 * variant here means adding a mapping branch there.
 */
sealed interface NextYearHoroscopeBlockContentEntity {

    class Greeting(
        val text: String,
    ) : NextYearHoroscopeBlockContentEntity

    class Focus(
        val title: String,
        val subtitle: String,
        @SerializedName("focus_points")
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
             * Constants are read from JSON by their serialized strings but converted to the model
             * by constant name, so a renamed constant needs the same name in the model enum.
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
