/*
 * Converts a join-booked-session request to and from a JSON object holding one required long,
 * "client_timer_started_at_ms". fromJson scans the object's names, reads that key through the
 * primitive long adapter, skips every other key, and builds the request only after the object
 * closes; toJson writes the same one-key object back.
 */
package ob.co.data.entity.astrologer.chat.session.book

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkJoinBookedSessionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkJoinBookedSessionRequest>() {

    /**
     * Index 0 in selectName matches this key; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_timer_started_at_ms")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "startedAt")

    override fun fromJson(reader: JsonReader): NetworkJoinBookedSessionRequest {
        reader.beginObject()
        var startedAt: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startedAt = longAdapter.fromJson(reader)

                    // An explicit JSON null fails here at once, while a key that never appears is
                    // reported only after endObject.
                    if (startedAt == null) {
                        throw Util.unexpectedNull(
                            "startedAt",
                            "client_timer_started_at_ms",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Both the unknown name and its whole value, nested objects included, are
                    // skipped, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For input such as {}, startedAt is still null here and missingProperty is thrown.
        if (startedAt == null) {
            throw Util.missingProperty(
                "startedAt",
                "client_timer_started_at_ms",
                reader
            )
        }

        return NetworkJoinBookedSessionRequest(startedAt)
    }

    override fun toJson(writer: JsonWriter, value_: NetworkJoinBookedSessionRequest?) {
        // Null is rejected; a caller needing nullable output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("client_timer_started_at_ms")
            longAdapter.toJson(writer, value_.startedAt)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkJoinBookedSessionRequest)"
    }
}
