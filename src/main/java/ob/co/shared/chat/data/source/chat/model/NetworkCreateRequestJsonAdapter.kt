/*
 * Converts the one-field NetworkCreateRequest to and from a JSON object keyed "expert_id". It uses
 * the same pattern as the chat adapter: the value is gathered into a nullable local while
 * scanning, unknown keys are skipped, and the object is built after the closing brace.
 */
package ob.co.shared.chat.data.source.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkCreateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expert_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "expertId")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NetworkCreateRequest").append(')') }

    override fun fromJson(reader: JsonReader): NetworkCreateRequest {
        var expertId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws at once. A repeated key keeps the last value.
                0 -> expertId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expertId", "expert_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, throws missingProperty here.
        return NetworkCreateRequest(
            expertId = expertId ?: throw Util.missingProperty("expertId", "expert_id", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkCreateRequest?
    ) {
        // A null request is rejected rather than written as JSON null.
        if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

        writer.beginObject()
        writer.name("expert_id")
        stringAdapter.toJson(writer, value.expertId)
        writer.endObject()
    }
}
