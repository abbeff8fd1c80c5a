/*
 * Maps NetworkAstrologyEvent to and from a nine-key JSON object through Moshi. fromJson scans the
 * keys in any order and stores each decoded value in a local nullable var, then builds the model
 * after endObject. period goes through a NetworkPeriod delegate and every other value through a
 * String delegate. Six keys must be present and non-null. locale, block_name and title_en may be
 * absent or null, and then stay null. toJson writes all nine keys in the order of the options
 * table.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NetworkPeriod

internal class NetworkAstrologyEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAstrologyEvent>() {
    /**
     * Positions 0 to 8 here are the branch numbers in fromJson, so adding or moving a key means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "period",
        "locale",
        "block_name",
        "title",
        "title_en",
        "description",
        "day_title",
        "day_subtitle",
        "event",
    )

    /**
     * Values under period are decoded by whatever adapter Moshi resolves for NetworkPeriod; an
     * exception from it propagates out of fromJson.
     */
    private val networkPeriodAdapter: JsonAdapter<NetworkPeriod> = moshi.adapter(
        NetworkPeriod::class.java,
        emptySet(),
        "period",
    )

    /**
     * Both String delegates are requested the same way; the nullable versus non-null split comes
     * only from which fields add an unexpectedNull check after reading.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "locale",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    override fun fromJson(reader: JsonReader): NetworkAstrologyEvent {
        var period: NetworkPeriod? = null
        var locale: String? = null
        var blockName: String? = null
        var title: String? = null
        var titleEn: String? = null
        var description: String? = null
        var dayTitle: String? = null
        var daySubtitle: String? = null
        var event: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> period = networkPeriodAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "period",
                        "period",
                        reader,
                    )

                // There is no null check here: {"locale":null} leaves locale null, the same result
                // as omitting the key.
                1 -> locale = nullableStringAdapter.fromJson(reader)

                2 -> blockName = nullableStringAdapter.fromJson(reader)

                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )

                4 -> titleEn = nullableStringAdapter.fromJson(reader)

                5 -> description = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )

                6 -> dayTitle = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "dayTitle",
                        "day_title",
                        reader,
                    )

                7 -> daySubtitle = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "daySubtitle",
                        "day_subtitle",
                        reader,
                    )

                // A null under any required key, such as "event":null, throws as soon as it is
                // read, before the remaining keys are scanned.
                8 -> event = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "event",
                        "event",
                        reader,
                    )

                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra keys in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys that never appeared are detected only here, after the object is closed. If
        // several are missing, the first in constructor order is the one reported: period before
        // title.
        return NetworkAstrologyEvent(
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
            description = description ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "description",
                "description",
                reader,
            ),
            dayTitle = dayTitle ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "dayTitle",
                "day_title",
                reader,
            ),
            daySubtitle = daySubtitle ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "daySubtitle",
                "day_subtitle",
                reader,
            ),
            event = event ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "event",
                "event",
                reader,
            ),
        )
    }

    /**
     * Reading can return only a complete model, and writing likewise rejects a null model
     * outright.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkAstrologyEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("period")
        networkPeriodAdapter.toJson(writer, value_.period)
        // Nullable fields still get their key written. With a JsonWriter left at its default of
        // not serializing nulls, a null locale drops the locale key entirely.
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("block_name")
        nullableStringAdapter.toJson(writer, value_.blockName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("title_en")
        nullableStringAdapter.toJson(writer, value_.titleEn)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("day_title")
        stringAdapter.toJson(writer, value_.dayTitle)
        writer.name("day_subtitle")
        stringAdapter.toJson(writer, value_.daySubtitle)
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAstrologyEvent)"
}
