/*
 * Converts NetworkOccupySessionRequest to and from a JSON object whose only key,
 * "occupy_specialist_duration", holds the time value as a long. Moshi builds the adapter once, and
 * the key options and long adapter are reused on every call. fromJson reads the object name by
 * name and rejects a missing or null duration. toJson writes that same single key.
 */
package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOccupySessionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOccupySessionRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("occupy_specialist_duration")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "time")

    override fun fromJson(reader: JsonReader): NetworkOccupySessionRequest {
        var time: Long? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any other key; unknown
            // keys and their values are skipped so extra fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null is an error here; if the key appears twice, the last value
                // wins.
                0 -> time = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "occupy_specialist_duration", reader)
            }
        }
        reader.endObject()

        // If the key never appeared, time is still null and missingProperty is thrown after the
        // whole object has been consumed.
        return NetworkOccupySessionRequest(
            time = time
                ?: throw Util.missingProperty("time", "occupy_specialist_duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkOccupySessionRequest?) {
        // Null is rejected rather than written as JSON null; callers wanting that must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("occupy_specialist_duration")
        longAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("NetworkOccupySessionRequest")
        append(')')
    }
}
