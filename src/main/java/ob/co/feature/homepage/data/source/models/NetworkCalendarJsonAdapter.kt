/*
 * Converts NetworkCalendar to and from a thirteen-key JSON object with Moshi. fromJson walks the
 * object once, matches each key against the options table and decodes into local nullable vars. It
 * then assembles the model after endObject, so keys may arrive in any order. period goes to a
 * NetworkPeriod delegate and every other value, angle and illumination included, to a String
 * delegate. Nine keys must be present and non-null, while locale, block_name, title_en and
 * transit_zodiac_url are optional. toJson writes all thirteen keys in options order.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NetworkPeriod

internal class NetworkCalendarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkCalendar>() {
    /**
     * The when branches in fromJson use these positions, 0 for period through 12 for description;
     * inserting a key in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "period",
        "locale",
        "block_name",
        "title",
        "title_en",
        "current_phase",
        "current_phase_image",
        "transit_icon",
        "transit_zodiac_url",
        "moon_transit",
        "angle",
        "illumination",
        "description",
    )

    /**
     * The trailing name passed to moshi.adapter only labels the lookup in error messages; it does
     * not tie the delegate to one field.
     */
    private val networkPeriodAdapter: JsonAdapter<NetworkPeriod> = moshi.adapter(
        NetworkPeriod::class.java,
        emptySet(),
        "period",
    )

    /**
     * Shared by the four optional keys, none of which get a null check after reading.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "locale",
    )

    /**
     * Shared by the eight required string keys; each read through it is followed by an explicit
     * null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Returns a fully populated model or throws; there is no partial result. Input with
     * "angle":null fails on angle before any later keys are read.
     */
    override fun fromJson(reader: JsonReader): NetworkCalendar {
        var period: NetworkPeriod? = null
        var locale: String? = null
        var blockName: String? = null
        var title: String? = null
        var titleEn: String? = null
        var currentPhase: String? = null
        var currentPhaseImage: String? = null
        var transitIcon: String? = null
        var transitZodiacUrl: String? = null
        var moonTransit: String? = null
        var angle: String? = null
        var illumination: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> period = networkPeriodAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "period",
                        "period",
                        reader,
                    )

                // An absent locale and an explicit null both end up as null, so the two cases
                // cannot be told apart after parsing.
                1 -> locale = nullableStringAdapter.fromJson(reader)

                2 -> blockName = nullableStringAdapter.fromJson(reader)

                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )

                4 -> titleEn = nullableStringAdapter.fromJson(reader)

                5 -> currentPhase = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "currentPhase",
                        "current_phase",
                        reader,
                    )

                6 -> currentPhaseImage = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "currentPhaseImage",
                        "current_phase_image",
                        reader,
                    )

                7 -> transitIcon = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "transitIcon",
                        "transit_icon",
                        reader,
                    )

                // transit_zodiac_url sits between required keys but is optional: absent or null
                // both leave transitZodiacUrl null.
                8 -> transitZodiacUrl = nullableStringAdapter.fromJson(reader)

                9 -> moonTransit = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "moonTransit",
                        "moon_transit",
                        reader,
                    )

                // Moshi's string reading also accepts a JSON number, so "angle": 12.5 is stored as
                // the text 12.5; a boolean or an object here throws instead.
                10 -> angle = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "angle",
                        "angle",
                        reader,
                    )

                11 -> illumination = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "illumination",
                        "illumination",
                        reader,
                    )

                12 -> description = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )

                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned when the
                    // payload carries keys outside the table.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing required keys surface only here, after endObject. If several are absent, the
        // first in constructor order is reported, for example title before angle.
        return NetworkCalendar(
            period = period ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "period",
                "period",
                reader,
            ),
            locale = locale,
            blockName = blockName,
            title = title ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "title",
                "title",
                reader,
            ),
            titleEn = titleEn,
            currentPhase = currentPhase ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "currentPhase",
                "current_phase",
                reader,
            ),
            currentPhaseImage = currentPhaseImage ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "currentPhaseImage",
                "current_phase_image",
                reader,
            ),
            transitIcon = transitIcon ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "transitIcon",
                "transit_icon",
                reader,
            ),
            transitZodiacUrl = transitZodiacUrl,
            moonTransit = moonTransit ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "moonTransit",
                "moon_transit",
                reader,
            ),
            angle = angle ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "angle",
                "angle",
                reader,
            ),
            illumination = illumination ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "illumination",
                "illumination",
                reader,
            ),
            description = description ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "description",
                "description",
                reader,
            ),
        )
    }

    /**
     * A null model throws NullPointerException rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkCalendar?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("period")
        networkPeriodAdapter.toJson(writer, value_.period)
        // Optional fields go through the nullable delegate. Under JsonWriter's default of not
        // serializing nulls, a null locale or transitZodiacUrl omits its key, and fromJson reads
        // that back as null.
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("block_name")
        nullableStringAdapter.toJson(writer, value_.blockName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("title_en")
        nullableStringAdapter.toJson(writer, value_.titleEn)
        writer.name("current_phase")
        stringAdapter.toJson(writer, value_.currentPhase)
        writer.name("current_phase_image")
        stringAdapter.toJson(writer, value_.currentPhaseImage)
        writer.name("transit_icon")
        stringAdapter.toJson(writer, value_.transitIcon)
        writer.name("transit_zodiac_url")
        nullableStringAdapter.toJson(writer, value_.transitZodiacUrl)
        writer.name("moon_transit")
        stringAdapter.toJson(writer, value_.moonTransit)
        writer.name("angle")
        stringAdapter.toJson(writer, value_.angle)
        writer.name("illumination")
        stringAdapter.toJson(writer, value_.illumination)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        // The adapter has no mutable fields; all parsing state lives in locals of fromJson, so one
        // instance can serve repeated calls.
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkCalendar)"
}
