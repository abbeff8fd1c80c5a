/*
 * Converts NetworkCalendar to and from a JSON object with thirteen keys. fromJson reads the object
 * in one pass and routes each name, by its index in the option table, into a local slot. After
 * endObject it checks the required slots and calls the constructor. Nine fields are required and
 * non-null: period, title, current_phase, current_phase_image, transit_icon, moon_transit, angle,
 * illumination and description. locale, block_name, title_en and transit_zodiac_url may be absent
 * or null. toJson writes every key in option order, and the Period and String adapters are fetched
 * from Moshi once, when the adapter is built.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.Period

class NetworkCalendarJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCalendar>() {
    /**
     * selectName returns a position in this list, and that position is the branch number in
     * fromJson, from 0 for period to 12 for description. Adding or reordering keys requires
     * matching changes to the when branches and to toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "locale", "block_name", "title", "title_en", "current_phase", "current_phase_image", "transit_icon", "transit_zodiac_url", "moon_transit", "angle", "illumination", "description")
    private val periodAdapter: JsonAdapter<Period> = moshi.adapter(Period::class.java, emptySet(), "period")
    /**
     * This is the same String lookup as stringAdapter. The split only records which fields may be
     * null; the required ones are checked explicitly after each read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "locale")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * stringValue holds the title and transitZodiacUrl holds the transit_zodiac_url value;
     * description_ is declared first but is filled by the last branch.
     */
    override fun fromJson(reader: JsonReader): NetworkCalendar {
        var description_: String? = null
        var period_: Period? = null
        var locale_: String? = null
        var blockName_: String? = null
        var stringValue: String? = null
        var titleEn: String? = null
        var currentPhase_: String? = null
        var currentPhaseImage_: String? = null
        var transitIcon_: String? = null
        var transitZodiacUrl: String? = null
        var moonTransit_: String? = null
        var angle_: String? = null
        var illumination_: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is dropped together with its entire value, so fields the
                    // server adds are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    period_ = this.periodAdapter.fromJson(reader)

                    if (period_ == null) {
                        throw Util.unexpectedNull(
                            "period", "period", reader
                        )
                    }
                }
                // locale, block_name and title_en keep a JSON null as null, and no check runs on
                // them.
                1 -> locale_ = this.nullableStringAdapter.fromJson(reader)
                2 -> blockName_ = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    stringValue = this.stringAdapter.fromJson(reader)

                    if (stringValue == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }
                4 -> titleEn = this.nullableStringAdapter.fromJson(reader)
                5 -> {
                    // Each required branch throws on an explicit JSON null, naming the Kotlin
                    // property and the JSON key, e.g. currentPhase and current_phase. A repeated
                    // key overwrites the earlier value.
                    currentPhase_ = this.stringAdapter.fromJson(reader)

                    if (currentPhase_ == null) {
                        throw Util.unexpectedNull(
                            "currentPhase", "current_phase", reader
                        )
                    }
                }
                6 -> {
                    currentPhaseImage_ = this.stringAdapter.fromJson(reader)

                    if (currentPhaseImage_ == null) {
                        throw Util.unexpectedNull(
                            "currentPhaseImage", "current_phase_image", reader
                        )
                    }
                }
                7 -> {
                    transitIcon_ = this.stringAdapter.fromJson(reader)

                    if (transitIcon_ == null) {
                        throw Util.unexpectedNull(
                            "transitIcon", "transit_icon", reader
                        )
                    }
                }
                // transit_zodiac_url is the only optional field among the phase and transit
                // values; a null or absent key leaves it null.
                8 -> transitZodiacUrl = this.nullableStringAdapter.fromJson(reader)
                9 -> {
                    moonTransit_ = this.stringAdapter.fromJson(reader)

                    if (moonTransit_ == null) {
                        throw Util.unexpectedNull(
                            "moonTransit", "moon_transit", reader
                        )
                    }
                }
                10 -> {
                    // angle is read as a string. Moshi's nextString also accepts a JSON number and
                    // returns its text, so 45 becomes "45"; illumination is read the same way.
                    angle_ = this.stringAdapter.fromJson(reader)

                    if (angle_ == null) {
                        throw Util.unexpectedNull(
                            "angle", "angle", reader
                        )
                    }
                }
                11 -> {
                    illumination_ = this.stringAdapter.fromJson(reader)

                    if (illumination_ == null) {
                        throw Util.unexpectedNull(
                            "illumination", "illumination", reader
                        )
                    }
                }
                12 -> {
                    description_ = this.stringAdapter.fromJson(reader)

                    if (description_ == null) {
                        throw Util.unexpectedNull(
                            "description", "description", reader
                        )
                    }
                }
            }
        }

        reader.endObject()

        // Required slots are checked in this order and only the first empty one is reported; e.g.
        // an object lacking both angle and description fails on angle. Optional slots are never
        // checked.
        if (period_ == null) {
            throw Util.missingProperty("period", "period", reader)
        } else if (stringValue == null) {
            throw Util.missingProperty("title", "title", reader)
        } else if (currentPhase_ == null) {
            throw Util.missingProperty(
                "currentPhase",
                "current_phase",
                reader
            )
        } else if (currentPhaseImage_ == null) {
            throw Util.missingProperty(
                "currentPhaseImage",
                "current_phase_image",
                reader
            )
        } else if (transitIcon_ == null) {
            throw Util.missingProperty(
                "transitIcon",
                "transit_icon",
                reader
            )
        } else if (moonTransit_ == null) {
            throw Util.missingProperty(
                "moonTransit",
                "moon_transit",
                reader
            )
        } else if (angle_ == null) {
            throw Util.missingProperty(
                "angle",
                "angle",
                reader
            )
        } else if (illumination_ == null) {
            throw Util.missingProperty(
                "illumination",
                "illumination",
                reader
            )
        } else if (description_ == null) {
            throw Util.missingProperty(
                "description",
                "description",
                reader
            )
        } else {
            // Arguments are passed by position in the same sequence as the option table.
            return NetworkCalendar(
                period_,
                locale_,
                blockName_,
                stringValue,
                titleEn,
                currentPhase_,
                currentPhaseImage_,
                transitIcon_,
                transitZodiacUrl,
                moonTransit_,
                angle_,
                illumination_,
                description_
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkCalendar?) {
        // Null input throws; use nullSafe() wherever the value may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("period")
            this.periodAdapter.toJson(writer, value_.period)
            writer.name("locale")
            // Optional fields use the nullable adapter, so a null locale, blockName, titleEn or
            // transitZodiacUrl is passed on rather than rejected.
            this.nullableStringAdapter.toJson(writer, value_.locale)
            writer.name("block_name")
            this.nullableStringAdapter.toJson(writer, value_.blockName)
            writer.name("title")
            this.stringAdapter.toJson(writer, value_.title)
            writer.name("title_en")
            this.nullableStringAdapter.toJson(writer, value_.titleEn)
            writer.name("current_phase")
            this.stringAdapter.toJson(writer, value_.currentPhase)
            writer.name("current_phase_image")
            this.stringAdapter.toJson(writer, value_.currentPhaseImage)
            writer.name("transit_icon")
            this.stringAdapter.toJson(writer, value_.transitIcon)
            writer.name("transit_zodiac_url")
            this.nullableStringAdapter.toJson(writer, value_.transitZodiacUrl)
            writer.name("moon_transit")
            this.stringAdapter.toJson(writer, value_.moonTransit)
            writer.name("angle")
            this.stringAdapter.toJson(writer, value_.angle)
            writer.name("illumination")
            this.stringAdapter.toJson(writer, value_.illumination)
            writer.name("description")
            this.stringAdapter.toJson(writer, value_.description)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkCalendar)"
    }
}
