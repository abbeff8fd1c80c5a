/*
 * Reads and writes the Horoscope item, a JSON object with a required period and text_block and an
 * optional locale. Field names are matched against the options table by index, and each value goes
 * to its own field adapter. Required checks run only after the whole object is consumed, so the
 * key order in the JSON does not matter. A repeated key keeps its last value.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ob.co.feature.homepage.data.source.models.NetworkHoroscopeItem.Horoscope
import unnamed.Period

class NetworkHoroscopeItem_HoroscopeJsonAdapter(moshi: Moshi) : JsonAdapter<Horoscope>() {

    /**
     * This order fixes the indexes 0, 1 and 2 tested in fromJson, so reordering names without
     * updating the branches would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "period",
        "locale",
        "text_block"
    )

    private val periodJsonAdapter = moshi.adapter<Period>(Period::class.java, emptySet(), "period")
    private val stringJsonAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "locale")
    private val textBlockJsonAdapter =
        moshi.adapter<Horoscope.TextBlock>(Horoscope.TextBlock::class.java, emptySet(), "textBlock")

    override fun fromJson(reader: JsonReader): Horoscope {
        var period: Period? = null
        var locale: String? = null
        var textBlock: Horoscope.TextBlock? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for period fails at once with unexpectedNull, while an absent
                // period fails only later, via missingProperty.
                0 -> period = periodJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("period", "period", reader)
                // locale accepts null or absence and stays null in both cases.
                1 -> locale = stringJsonAdapter.fromJson(reader)
                2 -> textBlock = textBlockJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("textBlock", "text_block", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Reached only after endObject, so the reader has consumed the whole object before
        // required fields are checked.
        return Horoscope(
            period = (period
                ?: throw Util.missingProperty("period", "period", reader)),
            locale = locale,
            textBlock = (textBlock
                ?: throw Util.missingProperty("textBlock", "text_block", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value: Horoscope?) {
        when (value) {
            null -> error("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("period")
                periodJsonAdapter.toJson(writer, value.period)
                writer.name("locale")
                stringJsonAdapter.toJson(writer, value.locale)
                writer.name("text_block")
                textBlockJsonAdapter.toJson(writer, value.textBlock)
                writer.endObject()
            }
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkHoroscopeItem.Horoscope)"
}
