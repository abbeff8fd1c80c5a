/*
 * Converts NetworkOccupySessionRequest to and from a one-key JSON object, mapping
 * occupy_specialist_duration to the seconds property through a Long adapter. fromJson scans keys,
 * skips unknown ones and insists the key is present and non-null, and toJson writes that one key.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkOccupySessionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOccupySessionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "occupy_specialist_duration",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "seconds",
    )

    override fun fromJson(reader: JsonReader): NetworkOccupySessionRequest {
        var seconds: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value, and a null result throws unexpectedNull
                // straight away.
                0 -> seconds = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("seconds", "occupy_specialist_duration", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop ends without the key, as with {}, missingProperty throws here instead of a
        // model being built with no duration.
        return NetworkOccupySessionRequest(
            seconds = seconds ?: throw Util.missingProperty("seconds", "occupy_specialist_duration", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOccupySessionRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("occupy_specialist_duration")
        longAdapter.toJson(writer, value.seconds)

        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkOccupySessionRequest").append(')')
    }
}
