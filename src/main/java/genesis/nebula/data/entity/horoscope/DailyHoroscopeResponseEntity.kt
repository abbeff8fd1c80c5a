package genesis.nebula.data.entity.horoscope

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and skips Kotlin's null checks, so a non-null property whose key
 * is missing will still read as null.
 */
class DailyHoroscopeResponseEntity(
    val components: List<Component>,
    @SerializedName("lunar_calendars")
    val lunarCalendars: List<Calendar>?,
    @SerializedName("biorhythms")
    val biorhythms: List<Biorhythm>?,
    @SerializedName("key_astrology_events")
    val keyAstrologyEvents: List<KeyAstrologyEvent>?
) {

    class Component(
        val type: Type,
        val model: Item
    ) {
        enum class Type {
            /**
             * Gson matches enum constants by these names. An unlisted value gives null even though
             * the property type is non-null.
             */
            @SerializedName("horoscope")
            Horoscope,

            @SerializedName("yes_and_no")
            YesAndNo,

            @SerializedName("tip")
            Tip,

            @SerializedName("scoring")
            Scoring
        }

        /**
         * Gson cannot build an interface on its own. Decoding model needs an adapter that picks
         * the subclass matching Component.type.
         */
        interface Item {
            val locale: String?
            val period: HoroscopeTypeEntity

            class Horoscope(
                override val period: HoroscopeTypeEntity,
                override val locale: String?,
                @SerializedName("text_block")
                val textBlock: TextBlock
            ) : Item {

                /**
                 * The JSON nests the text as an object under text_block rather than as a plain
                 * string.
                 */
                class TextBlock(
                    val description: String
                )
            }


            class YesAndNo(
                override val period: HoroscopeTypeEntity,
                override val locale: String?,
                @SerializedName("yes_title")
                val yesTitle: String?,
                @SerializedName("yes_title_en")
                val yesTitleEn: String?,
                @SerializedName("no_title")
                val noTitle: String?,
                @SerializedName("no_title_en")
                val noTitleEn: String?,
                @SerializedName("yes_items")
                val yesItems: List<String>,
                @SerializedName("no_items")
                val noItems: List<String>
            ) : Item

            class Tip(
                override val period: HoroscopeTypeEntity,
                override val locale: String?,
                val tip: String,
            ) : Item

            class Scoring(
                override val period: HoroscopeTypeEntity,
                override val locale: String?,
                val title: String?,
                @SerializedName("title_en")
                val titleEn: String?,
                val description: String?,
                @SerializedName("sphere_items")
                val sphereItems: List<Sphere>
            ) : Item {

                class Sphere(
                    val type: String,
                    val title: String,
                    @SerializedName("title_en")
                    val titleEn: String?,
                    val image: String,
                    val description: String,
                    val percentage: Int,
                    @SerializedName("progress_colors")
                    val progressColors: List<String>
                )
            }
        }
    }

    class Calendar(
        val period: HoroscopeTypeEntity,
        val locale: String?,
        @SerializedName("block_name")
        val blockName: String?,
        val title: String,
        @SerializedName("title_en")
        val titleEn: String?,
        @SerializedName("current_phase")
        val currentPhase: String,
        @SerializedName("current_phase_image")
        val currentPhaseImage: String,
        @SerializedName("transit_icon")
        val transitIcon: String,
        @SerializedName("transit_zodiac_url")
        val transitZodiacUrl: String?,
        @SerializedName("moon_transit")
        val moonTransit: String,
        val angle: String,
        val illumination: String,
        val description: String,
        val phases: List<Phase>
    ) {
        class Phase(
            val date: String,
            val phase: String,
            val icon: String
        )
    }

    class Biorhythm(
        val period: HoroscopeTypeEntity,
        val chart: Chart
    ) {
        class Chart(
            @SerializedName("x_labels")
            val xLabels: List<String>,

            @SerializedName("y_config")
            val yConfig: YConfig,
            val entries: List<Entry>,
            val legends: List<Legend>
        )

        class YConfig(
            val min: Int,
            val max: Int,
            val step: Int
        )

        class Entry(
            val data: List<Double>,
            val color: String
        )

        class Legend(
            val type: Type,
            val color: String,
            val title: String
        ) {
            enum class Type {
                @SerializedName("physical")
                Physical,

                @SerializedName("emotional")
                Emotional,

                @SerializedName("intellectual")
                Intellectual
            }
        }
    }

    class KeyAstrologyEvent(
        val period: HoroscopeTypeEntity,
        val locale: String?,
        @SerializedName("block_name")
        val blockName: String?,
        val title: String,
        @SerializedName("title_en")
        val titleEn: String?,
        val description: String,
        @SerializedName("day_title")
        val dayTitle: String,
        @SerializedName("day_subtitle")
        val daySubtitle: String,
        val event: String,
    )
}
