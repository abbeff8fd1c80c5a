/*
 * Converts NetworkAstrologyEvent to and from a JSON object with nine keys. fromJson walks the
 * object once and routes each name through the option table into a local slot. Six fields are
 * required and non-null: period, title, description, day_title, day_subtitle and event. locale,
 * block_name and title_en may be absent or null. The object is built only after endObject, once
 * every required slot is filled. toJson writes all nine keys in option order. Period values are
 * handled by whatever Period adapter the Moshi instance supplies.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.Period

class NetworkAstrologyEventJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkAstrologyEvent>() {
    /**
     * A key's index in this list is its branch number in fromJson, and -1 means an unknown key;
     * reordering entries means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "locale", "block_name", "title", "title_en", "description", "day_title", "day_subtitle", "event")
    private val periodAdapter: JsonAdapter<Period> = moshi.adapter(Period::class.java, emptySet(), "period")
    /**
     * Both String adapters come from the same lookup. The nullable one serves the optional fields;
     * for the other fields, non-null is enforced by explicit checks after each read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "locale")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * stringValue holds the title; description_ is declared first but is filled by branch 5.
     */
    override fun fromJson(reader: JsonReader): NetworkAstrologyEvent {
        var description_: String? = null
        var period_: Period? = null
        var locale_: String? = null
        var blockName_: String? = null
        var stringValue: String? = null
        var titleEn: String? = null
        var dayTitle_: String? = null
        var daySubtitle_: String? = null
        var event_: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, whether nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    period_ = this.periodAdapter.fromJson(reader)

                    if (period_ == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "period", "period", reader
                        )
                    }
                }
                // Optional fields: a JSON null is stored as null and no check runs, and a field
                // stays null when its key is absent.
                1 -> locale_ = this.nullableStringAdapter.fromJson(reader)
                2 -> blockName_ = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    // Like every required branch, a JSON null here throws unexpectedNull naming
                    // the Kotlin property and the JSON key; a repeated key keeps the last value.
                    stringValue = this.stringAdapter.fromJson(reader)

                    if (stringValue == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }
                4 -> titleEn = this.nullableStringAdapter.fromJson(reader)
                5 -> {
                    description_ = this.stringAdapter.fromJson(reader)

                    if (description_ == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "description", "description", reader
                        )
                    }
                }
                6 -> {
                    dayTitle_ = this.stringAdapter.fromJson(reader)

                    if (dayTitle_ == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "dayTitle", "day_title", reader
                        )
                    }
                }
                7 -> {
                    daySubtitle_ = this.stringAdapter.fromJson(reader)

                    if (daySubtitle_ == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "daySubtitle", "day_subtitle", reader
                        )
                    }
                }
                8 -> {
                    event_ = this.stringAdapter.fromJson(reader)

                    if (event_ == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "event", "event", reader
                        )
                    }
                }
            }
        }

        reader.endObject()

        // Only required fields are checked, in this order; e.g. an object with just period and
        // description reports title as the missing key.
        if (period_ == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("period", "period", reader)
        } else if (stringValue == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader)
        } else if (description_ == null) {
            throw com.squareup.moshi.internal.Util.missingProperty(
                "description",
                "description",
                reader
            )
        } else if (dayTitle_ == null) {
            throw com.squareup.moshi.internal.Util.missingProperty(
                "dayTitle",
                "day_title",
                reader
            )
        } else if (daySubtitle_ == null) {
            throw com.squareup.moshi.internal.Util.missingProperty(
                "daySubtitle",
                "day_subtitle",
                reader
            )
        } else if (event_ == null) {
            throw com.squareup.moshi.internal.Util.missingProperty(
                "event",
                "event",
                reader
            )
        } else {
            // Arguments are passed by position: period, locale, blockName, title, titleEn,
            // description, dayTitle, daySubtitle, event.
            return NetworkAstrologyEvent(
                period_,
                locale_,
                blockName_,
                stringValue,
                titleEn,
                description_,
                dayTitle_,
                daySubtitle_,
                event_
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkAstrologyEvent?) {
        // Null input throws; nullSafe() is needed wherever the value may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("period")
            this.periodAdapter.toJson(writer, value_.period)
            writer.name("locale")
            // Optional fields go through the nullable adapter, so a null value is passed to the
            // writer instead of being rejected.
            this.nullableStringAdapter.toJson(writer, value_.locale)
            writer.name("block_name")
            this.nullableStringAdapter.toJson(writer, value_.blockName)
            writer.name("title")
            this.stringAdapter.toJson(writer, value_.title)
            writer.name("title_en")
            this.nullableStringAdapter.toJson(writer, value_.titleEn)
            writer.name("description")
            this.stringAdapter.toJson(writer, value_.description)
            writer.name("day_title")
            this.stringAdapter.toJson(writer, value_.dayTitle)
            writer.name("day_subtitle")
            this.stringAdapter.toJson(writer, value_.daySubtitle)
            writer.name("event")
            this.stringAdapter.toJson(writer, value_.event)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkAstrologyEvent)"
    }
}
