/*
 * Converts NetworkCustomConfigRequest to and from a JSON object with the keys
 * is_new_timing_enabled and promotions, using a Boolean adapter and a List<String> adapter from
 * Moshi. fromJson scans the object once, keeps the values in locals and builds the model after
 * endObject, while toJson writes both keys in a fixed order. When reading, the flag is required
 * and promotions may be absent.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

internal class NetworkCustomConfigRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkCustomConfigRequest>() {
    /**
     * selectName returns positions in this list, so its order must match the branches in fromJson:
     * 0 is the flag and 1 is promotions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_new_timing_enabled", "promotions",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isNewTimingEnabled",
    )

    private val promotionsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "promotions",
    )

    override fun fromJson(reader: JsonReader): NetworkCustomConfigRequest {
        var isNewTimingEnabled: Boolean? = null
        var promotions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. For
            // example, {"promotions":["a"],"is_new_timing_enabled":true} gives a flag of true and
            // promotions ["a"].
            when (reader.selectName(options)) {
                0 -> isNewTimingEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isNewTimingEnabled", "is_new_timing_enabled", reader)
                1 -> promotions = promotionsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkCustomConfigRequest(
            isNewTimingEnabled = isNewTimingEnabled ?: throw Util.missingProperty("isNewTimingEnabled", "is_new_timing_enabled", reader),
            promotions = promotions,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkCustomConfigRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("is_new_timing_enabled")
        booleanAdapter.toJson(writer, value.isNewTimingEnabled)

        writer.name("promotions")
        promotionsAdapter.toJson(writer, value.promotions)

        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NetworkCustomConfigRequest").append(')')
    }
}
