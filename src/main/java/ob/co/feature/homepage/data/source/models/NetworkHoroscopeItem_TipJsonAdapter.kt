/*
 * Reads and writes the Tip item, which has a required period and tip and an optional locale. Names
 * are matched by index against the options table, unknown keys are skipped with their values, and
 * required fields are enforced after the object is closed.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ob.co.feature.homepage.data.source.models.NetworkHoroscopeItem.Tip
import unnamed.Period

class NetworkHoroscopeItem_TipJsonAdapter(moshi: Moshi) : JsonAdapter<Tip>() {

    /**
     * The index of each name here is the branch number handled in fromJson.
     */
    private val options = JsonReader.Options.of(
        "period",
        "locale",
        "tip"
    )

    private val periodJsonAdapter = moshi.adapter<Period>(Period::class.java, emptySet(), "period")
    private val stringJsonAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "locale")
    /**
     * Both string adapters come from the same String class; what makes tip required is the null
     * checks in fromJson, not the adapter itself.
     */
    private val tipJsonAdapter = moshi.adapter<String>(String::class.java, emptySet(), "tip")

    override fun fromJson(reader: JsonReader): Tip {
        var period: Period? = null
        var locale: String? = null
        var tip: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> period = periodJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("period", "period", reader)
                1 -> locale = stringJsonAdapter.fromJson(reader)
                // An explicit "tip": null is rejected here, unlike locale on the line above.
                2 -> tip = tipJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tip", "tip", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // An object without a tip key throws missingProperty here, while a missing locale just
        // stays null.
        return Tip(
            period = (period
                ?: throw Util.missingProperty("period", "period", reader)),
            locale = locale,
            tip = (tip
                ?: throw Util.missingProperty("tip", "tip", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value: Tip?) {
        when (value) {
            // A null Tip cannot be written without the nullSafe wrapper the message names.
            null -> error("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("period")
                periodJsonAdapter.toJson(writer, value.period)
                writer.name("locale")
                stringJsonAdapter.toJson(writer, value.locale)
                writer.name("tip")
                tipJsonAdapter.toJson(writer, value.tip)
                writer.endObject()
            }
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkHoroscopeItem.Tip)"
}
