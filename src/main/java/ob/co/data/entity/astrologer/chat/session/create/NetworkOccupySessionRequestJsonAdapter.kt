/*
 * Converts NetworkOccupySessionRequest to and from a one-key JSON object for Moshi. fromJson reads
 * occupy_specialist_duration as a Long and skips any other key. It requires the value once the
 * object ends. toJson writes that single key from the time property.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkOccupySessionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOccupySessionRequest>() {
    /**
     * The only key, at index 0, is matched to the time property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("occupy_specialist_duration")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "time"
    )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader): NetworkOccupySessionRequest {
        var _time: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps the last value read, and a null value fails immediately.
                0 -> _time = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "occupy_specialist_duration", reader)
                -1 -> {
                    // Other keys, name and value, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} throws missingProperty naming time and occupy_specialist_duration.
        return NetworkOccupySessionRequest(
            time = _time ?: throw Util.missingProperty("time", "occupy_specialist_duration", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkOccupySessionRequest?
    ) {
        // A null request throws before the writer is touched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("occupy_specialist_duration")
        longAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(NetworkOccupySessionRequest)") }
}
