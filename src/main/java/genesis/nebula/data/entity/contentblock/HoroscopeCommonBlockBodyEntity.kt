/*
 * Models the bodies of horoscope content blocks as data classes that Gson parses, all under one
 * sealed interface. There is one class per block kind, from greeting and main text to transits,
 * tips and birth chart info. Nested Item or Sphere classes hold list entries. @SerializedName maps
 * snake_case JSON keys onto camelCase properties. The classes only hold values and carry no logic
 * of their own.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.birthchart.PlanetTypeEntity
import genesis.nebula.data.entity.horoscope.HoroscopeTypeEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

/**
 * Because the interface is sealed, a when over it is exhaustive only across the classes declared
 * here. Adding a class makes every such when handle it.
 */
sealed interface HoroscopeCommonBlockBodyEntity : ContentBlockBodyEntity {

    class Greeting(val text: String) : HoroscopeCommonBlockBodyEntity

    /**
     * focus is an optional field with the same shape as the standalone Focus block. The same data
     * can therefore arrive nested inside Main or as a block of its own.
     */
    class Main(
        val title: String,
        @SerializedName("title_en") val titleEn: String?,
        val description: String,
        val image: String?,
        val focus: Focus?,
    ) : HoroscopeCommonBlockBodyEntity

    class Focus(
        val title: String,
        val subtitle: String,
        val image: String,
    ) : HoroscopeCommonBlockBodyEntity

    class Superpower(
        val title: String,
        val subtitle: String,
        val description: String,
    ) : HoroscopeCommonBlockBodyEntity

    class Months(
        val items: List<Item>,
    ) : HoroscopeCommonBlockBodyEntity {

        class Item(
            val title: String,
            val description: String,
        )
    }

    /**
     * Spheres and SpheresRedesign hold nearly the same sphere data but read different JSON keys.
     * This class reads info_text, spheres and color, while SpheresRedesign reads info, areas and
     * colors.
     */
    class Spheres(
        val title: String,
        @SerializedName("title_en") val titleEn: String?,
        @SerializedName("info_text") val infoText: String,
        val spheres: List<Sphere>,
    ) : HoroscopeCommonBlockBodyEntity {

        /**
         * Gson does not enforce Kotlin nullability. A JSON sphere missing description or image
         * leaves null in these non-null fields.
         */
        class Sphere(
            val title: String,
            @SerializedName("title_en") val titleEn: String?,
            val description: String,
            val image: String,
            val percentage: Int,
            val color: List<String>,
        )
    }

    class SpheresRedesign(
        val title: String,
        @SerializedName("title_en") val titleEn: String?,
        val info: String,
        val areas: List<Sphere>,
    ) : HoroscopeCommonBlockBodyEntity {

        class Sphere(
            val title: String,
            @SerializedName("title_en") val titleEn: String?,
            val description: String,
            val image: String,
            val percentage: Int,
            val colors: List<String>,
        )
    }

    class Planets(
        val items: List<Item>,
    ) : HoroscopeCommonBlockBodyEntity {

        class Item(
            val type: PlanetTypeEntity,
            val title: String,
            val subtitle: String,
            val description: String,
        )
    }

    class Transits(
        val items: List<Item>,
    ) : HoroscopeCommonBlockBodyEntity {

        class Item(
            val type: Type,
            val zodiac: ZodiacSignTypeEntity?,
            val title: String,
            val subtitle: String,
            val description: String,
        ) {
            /**
             * Gson matches transit types by these names. A value with no matching constant becomes
             * null, even though type is declared non-null.
             */
            enum class Type {
                @SerializedName("spring_equinox") SPRING_EQUINOX,
                @SerializedName("mercury") MERCURY,
                @SerializedName("full_moon") FULL_MOON,
                @SerializedName("new_moon") NEW_MOON,
                @SerializedName("mars") MARS,
                @SerializedName("total_lunar_eclipse") TOTAL_LUNAR_ECLIPSE,
                @SerializedName("partial_solar_eclipse") PARTIAL_SOLAR_ECLIPSE,
                @SerializedName("solar_eclipse") SOLAR_ECLIPSE,
                @SerializedName("uranus") URANUS,
                @SerializedName("venus") VENUS,
                @SerializedName("summer_solstice") SUMMER_SOLSTICE,
                @SerializedName("jupiter") JUPITER,
                @SerializedName("autumn_equinox") AUTUMN_EQUINOX,
                @SerializedName("saturn") SATURN,
                @SerializedName("winter_solstice") WINTER_SOLSTICE,
                @SerializedName("north_node") NORTH_NODE,
            }
        }
    }

    class PersonalTips(
        val period: HoroscopeTypeEntity,
        @SerializedName("tip_items") val tipItems: List<TipItem>,
    ) : HoroscopeCommonBlockBodyEntity {

        /**
         * type is a raw String rather than an enum, so any tip kind sent by the server passes
         * through unchanged.
         */
        class TipItem(
            val type: String,
            val title: String,
            @SerializedName("short_title") val shortTitle: String,
            val description: String,
            val image: String,
        )
    }

    /**
     * Only image is nullable here, so a birth chart block may arrive without a picture but is
     * expected to have a title.
     */
    class BirthChartInfo(
        val title: String,
        val image: String?,
    ) : HoroscopeCommonBlockBodyEntity
}
