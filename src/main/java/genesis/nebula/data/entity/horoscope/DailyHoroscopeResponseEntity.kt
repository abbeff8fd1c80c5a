package genesis.nebula.data.entity.horoscope

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.horoscope.DailyHoroscopeResponse

/**
 * Only components is declared non-null; the other three sections are nullable, and a missing
 * section stays null in the domain object rather than becoming an empty list.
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

    /**
     * The type tag and the model are converted separately, so the domain Component keeps whatever
     * pairing of tag and item arrived in the payload.
     */
    class Component(
        val type: Type,
        val model: Item
    ) {
        /**
         * Gson matches these constants against the snake_case strings, but the mapper below uses
         * the Kotlin constant names, so each name must also exist in the domain Component.Type
         * enum.
         */
        enum class Type {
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
         * Because Item is sealed, the when in its mapper needs no else branch, and adding a
         * subtype here makes that when fail to compile until it gets a branch.
         */
        sealed interface Item {
            val locale: String?
            val period: HoroscopeTypeEntity

            class Horoscope(
                override val period: HoroscopeTypeEntity,
                override val locale: String?,
                @SerializedName("text_block")
                val textBlock: TextBlock
            ) : Item {

                class TextBlock(
                    val description: String
                )
            }


            /**
             * The titles and their English variants may be null, but both item lists are declared
             * non-null and are handed to the domain object as the same list references.
             */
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

            /**
             * Title and description are optional here, while sphereItems is a required list that
             * the mapper converts element by element.
             */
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

                /**
                 * The percentage is an Int and is not clamped or checked against any range during
                 * mapping; progressColors are copied as raw strings.
                 */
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

    /**
     * Phase, icon and transit values stay as strings, and only period and the phases list get
     * converted.
     */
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
        /**
         * The date is kept as the raw string from the payload; nothing here parses or orders it.
         */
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

        /**
         * Min, max and step are copied as they arrive, with no check that min is below max or that
         * step is positive.
         */
        class YConfig(
            val min: Int,
            val max: Int,
            val step: Int
        )

        /**
         * Each entry's data list is passed through without checking its length against xLabels.
         */
        class Entry(
            val data: List<Double>,
            val color: String
        )

        class Legend(
            val type: Type,
            val color: String,
            val title: String
        ) {
            /**
             * The domain Legend.Type must declare constants with these same Kotlin names, because
             * the mapper looks them up with valueOf.
             */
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

/**
 * List.map keeps element order, and ?.map leaves a null section as null, while an empty section
 * maps to an empty list.
 */
fun DailyHoroscopeResponseEntity.toDomain() = DailyHoroscopeResponse(
    components = components.map { it.toDomain() },
    lunarCalendars = lunarCalendars?.map { it.toDomain() },
    biorhythms = biorhythms?.map { it.toDomain() },
    keyAstrologyEvents = keyAstrologyEvents?.map { it.toDomain() },
)

private fun DailyHoroscopeResponseEntity.Component.toDomain() = DailyHoroscopeResponse.Component(
    type = type.toDomain(),
    model = model.toDomain(),
)

/**
 * The lookup uses the constant name, not the wire string; for example YesAndNo, read from
 * "yes_and_no", resolves through valueOf("YesAndNo"). A domain enum without that name throws
 * IllegalArgumentException.
 */
private fun DailyHoroscopeResponseEntity.Component.Type.toDomain() =
    DailyHoroscopeResponse.Component.Type.valueOf(name)

/**
 * Each branch rebuilds the matching domain subtype field by field. It converts the period and any
 * nested blocks, while locale and plain strings are copied unchanged.
 */
private fun DailyHoroscopeResponseEntity.Component.Item.toDomain() = when (this) {
    is DailyHoroscopeResponseEntity.Component.Item.Tip ->
        DailyHoroscopeResponse.Component.Item.Tip(
            period = period.toDomain(),
            locale = locale,
            tip = tip,
        )

    is DailyHoroscopeResponseEntity.Component.Item.Horoscope ->
        DailyHoroscopeResponse.Component.Item.Horoscope(
            period = period.toDomain(),
            locale = locale,
            textBlock = textBlock.toDomain(),
        )

    is DailyHoroscopeResponseEntity.Component.Item.Scoring ->
        DailyHoroscopeResponse.Component.Item.Scoring(
            period = period.toDomain(),
            locale = locale,
            title = title,
            titleEn = titleEn,
            description = description,
            sphereItems = sphereItems.map { it.toDomain() },
        )

    is DailyHoroscopeResponseEntity.Component.Item.YesAndNo ->
        DailyHoroscopeResponse.Component.Item.YesAndNo(
            period = period.toDomain(),
            locale = locale,
            yesTitle = yesTitle,
            yesTitleEn = yesTitleEn,
            noTitle = noTitle,
            noTitleEn = noTitleEn,
            yesItems = yesItems,
            noItems = noItems,
        )
}

/**
 * Wraps the single description string in the domain TextBlock.
 */
private fun DailyHoroscopeResponseEntity.Component.Item.Horoscope.TextBlock.toDomain() =
    DailyHoroscopeResponse.Component.Item.Horoscope.TextBlock(
        description = description,
    )

/**
 * A field-for-field copy; keeping it private means the Item mapper is the only way spheres reach
 * the domain.
 */
private fun DailyHoroscopeResponseEntity.Component.Item.Scoring.Sphere.toDomain() =
    DailyHoroscopeResponse.Component.Item.Scoring.Sphere(
        type = type,
        title = title,
        titleEn = titleEn,
        image = image,
        description = description,
        percentage = percentage,
        progressColors = progressColors,
    )

/**
 * The arguments are named, so their order here does not have to follow the constructor order.
 */
fun DailyHoroscopeResponseEntity.Calendar.toDomain() = DailyHoroscopeResponse.Calendar(
    period = period.toDomain(),
    locale = locale,
    blockName = blockName,
    title = title,
    titleEn = titleEn,
    currentPhase = currentPhase,
    currentPhaseImage = currentPhaseImage,
    transitIcon = transitIcon,
    moonTransit = moonTransit,
    transitZodiacUrl = transitZodiacUrl,
    angle = angle,
    illumination = illumination,
    description = description,
    phases = phases.map { it.toDomain() },
)

/**
 * Copies the three phase strings without changing them.
 */
fun DailyHoroscopeResponseEntity.Calendar.Phase.toDomain() =
    DailyHoroscopeResponse.Calendar.Phase(
        date = date,
        phase = phase,
        icon = icon,
    )

/**
 * Converts the period and delegates the chart to its own mapper.
 */
fun DailyHoroscopeResponseEntity.Biorhythm.toDomain() = DailyHoroscopeResponse.Biorhythm(
    period = period.toDomain(),
    chart = chart.toDomain(),
)

/**
 * The xLabels list is passed through, while entries and legends are each mapped per element with
 * their order kept.
 */
fun DailyHoroscopeResponseEntity.Biorhythm.Chart.toDomain() = DailyHoroscopeResponse.Biorhythm.Chart(
    xLabels = xLabels,
    yConfig = yConfig.toDomain(),
    entries = entries.map { it.toDomain() },
    legends = legends.map { it.toDomain() },
)

fun DailyHoroscopeResponseEntity.Biorhythm.YConfig.toDomain() = DailyHoroscopeResponse.Biorhythm.YConfig(
    min = min,
    max = max,
    step = step,
)

fun DailyHoroscopeResponseEntity.Biorhythm.Entry.toDomain() = DailyHoroscopeResponse.Biorhythm.Entry(
    data = data,
    color = color,
)

fun DailyHoroscopeResponseEntity.Biorhythm.Legend.toDomain() = DailyHoroscopeResponse.Biorhythm.Legend(
    type = type.toDomain(),
    color = color,
    title = title,
)

/**
 * Like the component type mapper, this resolves by constant name and throws if the domain
 * Legend.Type lacks that name.
 */
private fun DailyHoroscopeResponseEntity.Biorhythm.Legend.Type.toDomain() =
    DailyHoroscopeResponse.Biorhythm.Legend.Type.valueOf(name)

/**
 * Copies each event field as is; only period is converted.
 */
fun DailyHoroscopeResponseEntity.KeyAstrologyEvent.toDomain() = DailyHoroscopeResponse.KeyAstrologyEvent(
    period = period.toDomain(),
    locale = locale,
    blockName = blockName,
    title = title,
    titleEn = titleEn,
    description = description,
    dayTitle = dayTitle,
    daySubtitle = daySubtitle,
    event = event,
)
