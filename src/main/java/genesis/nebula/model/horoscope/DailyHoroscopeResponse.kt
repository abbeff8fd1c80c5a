/*
 * Models a daily horoscope response as four separate groups of blocks: components, lunar
 * calendars, biorhythms and key astrology events. Only components defaults to an empty list, while
 * the other three default to null, so callers must handle a missing group apart from an empty one.
 * Each block carries its own period, typed as HoroscopeType through the HoroscopePeriod alias, so
 * nothing here makes all blocks share one period. A component pairs a Type tag with an Item model,
 * and the code does not tie a tag to a matching Item class.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.horoscope.HoroscopeType as HoroscopePeriod

class DailyHoroscopeResponse(
    val components: List<Component> = emptyList(),
    val lunarCalendars: List<Calendar>? = null,
    val biorhythms: List<Biorhythm>? = null,
    val keyAstrologyEvents: List<KeyAstrologyEvent>? = null,
) {

    /**
     * One lunar calendar block: the current-phase, transit, angle and illumination fields are
     * single strings, kept apart from the phases list of dated entries.
     */
    class Calendar(
        val period: HoroscopePeriod,
        val locale: String?,
        val blockName: String?,
        val title: String,
        val titleEn: String?,
        val currentPhase: String,
        val currentPhaseImage: String,
        val transitIcon: String,
        val moonTransit: String,
        val transitZodiacUrl: String?,
        val angle: String,
        val illumination: String,
        val description: String,
        val phases: List<Phase>,
    ) {

        class Phase(
            val date: String,
            val phase: String,
            val icon: String,
        )
    }

    class Biorhythm(
        val period: HoroscopePeriod,
        val chart: Chart,
    ) {

        /**
         * Biorhythm chart data: each Entry is one series of doubles with its color, xLabels and
         * yConfig describe the axes, and each Legend names a Type with a color and title.
         */
        class Chart(
            val xLabels: List<String>,
            val yConfig: YConfig,
            val entries: List<Entry>,
            val legends: List<Legend>,
        )

        /**
         * Integer min, max and step for the chart's y axis, kept as plain values with no relation
         * between them checked here.
         */
        class YConfig(
            val min: Int,
            val max: Int,
            val step: Int,
        )

        class Entry(
            val data: List<Double>,
            val color: String,
        )

        class Legend(
            val type: Type,
            val color: String,
            val title: String,
        ) {

            enum class Type {
                Physical,
                Emotional,
                Intellectual,
            }
        }
    }

    class Component(
        val type: Type,
        val model: Item,
    ) {

        /**
         * key holds a lowercase string for each case, which can differ from the Kotlin name, as
         * YesAndNo maps to yes_and_no.
         */
        enum class Type(val key: String) {
            Horoscope("horoscope"),
            YesAndNo("yes_and_no"),
            Tip("tip"),
            Scoring("scoring"),
        }

        /**
         * Shared shape of every component model: each implementation overrides locale and period
         * and adds its own content fields.
         */
        interface Item {
            val locale: String?
            val period: HoroscopePeriod

            class Horoscope(
                override val period: HoroscopePeriod,
                override val locale: String?,
                val textBlock: TextBlock,
            ) : Item {

                class TextBlock(
                    val description: String,
                )
            }

            class Tip(
                override val period: HoroscopePeriod,
                override val locale: String?,
                val tip: String,
            ) : Item

            /**
             * The yes and no item lists are non-null, while both titles and their En variants may
             * be null.
             */
            class YesAndNo(
                override val period: HoroscopePeriod,
                override val locale: String?,
                val yesTitle: String?,
                val yesTitleEn: String?,
                val noTitle: String?,
                val noTitleEn: String?,
                val yesItems: List<String>,
                val noItems: List<String>,
            ) : Item

            class Scoring(
                override val period: HoroscopePeriod,
                override val locale: String?,
                val title: String?,
                val titleEn: String?,
                val description: String?,
                val sphereItems: List<Sphere>,
            ) : Item {

                /**
                 * One scored sphere, carrying an integer percentage and a list of progress color
                 * strings alongside its texts and image.
                 */
                class Sphere(
                    val type: String,
                    val title: String,
                    val titleEn: String?,
                    val image: String,
                    val description: String,
                    val percentage: Int,
                    val progressColors: List<String>,
                )
            }
        }
    }

    /**
     * A separate event block that shares period, locale, blockName and title fields with Calendar
     * but holds day titles and an event string.
     */
    class KeyAstrologyEvent(
        val period: HoroscopePeriod,
        val locale: String?,
        val blockName: String?,
        val title: String,
        val titleEn: String?,
        val description: String,
        val dayTitle: String,
        val daySubtitle: String,
        val event: String,
    )
}
