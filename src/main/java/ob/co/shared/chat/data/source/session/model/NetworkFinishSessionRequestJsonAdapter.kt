/*
 * Reads and writes NetworkFinishSessionRequest as a JSON object whose single key, reason, holds a
 * string. Reading keeps the reason in a local until the object closes and then builds the model,
 * while writing emits the reason key inside one object.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkFinishSessionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFinishSessionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reason",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "reason",
    )

    override fun fromJson(reader: JsonReader): NetworkFinishSessionRequest {
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reason = stringAdapter.fromJson(reader)
                -1 -> {
                    // Any key other than reason is skipped, name and value together, so extra
                    // fields never stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property check runs here, so if reason never appears the model gets null.
        return NetworkFinishSessionRequest(
            reason = reason,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkFinishSessionRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)

        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkFinishSessionRequest").append(')')
    }
}
