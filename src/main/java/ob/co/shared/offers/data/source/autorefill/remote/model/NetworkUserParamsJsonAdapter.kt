/*
 * Reads and writes NetworkUserParams as a JSON object with the keys country, should_localize and
 * credits_multiplier, all three required and non-null. fromJson stores each recognised value in a
 * local nullable and builds the object after endObject, so keys can arrive in any order and a
 * repeated key keeps its last value. toJson writes the keys in the same order as the options list,
 * which differs from the constructor's parameter order.
 */
package ob.co.shared.offers.data.source.autorefill.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkUserParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkUserParams>() {
    /**
     * Branch numbers below follow this list, not the constructor: for example,
     * "credits_multiplier" makes selectName return 2, which routes the value to intAdapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("country", "should_localize", "credits_multiplier")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLocalized")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "creditsMultiplier")

    override fun fromJson(reader: JsonReader): NetworkUserParams {
        var country: String? = null
        var isLocalized: Boolean? = null
        var creditsMultiplier: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                1 -> isLocalized =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocalized", "should_localize", reader)
                2 -> creditsMultiplier =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditsMultiplier", "credits_multiplier", reader)
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws with both the Kotlin name and the JSON name; for example, an
        // object without should_localize reports both isLocalized and should_localize.
        return NetworkUserParams(
            country = country ?: throw Util.missingProperty("country", "country", reader),
            isLocalized = isLocalized ?: throw Util.missingProperty("isLocalized", "should_localize", reader),
            creditsMultiplier = creditsMultiplier ?: throw Util.missingProperty("creditsMultiplier", "credits_multiplier", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkUserParams?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("should_localize")
        booleanAdapter.toJson(writer, value.isLocalized)
        writer.name("credits_multiplier")
        intAdapter.toJson(writer, value.creditsMultiplier)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkUserParams)"
}
