/*
 * Reads and writes NetworkJoinBookedSessionRequest as a JSON object with one numeric key,
 * "client_timer_started_at_ms". That key maps to the Kotlin property startedAt. fromJson loops
 * over the keys and skips unknown ones. If the key repeats, the last value is kept. A null or
 * absent value throws, naming both the property and the JSON key.
 */
package genesis.nebula.data.entity.astrologer.chat.session.book

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkJoinBookedSessionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkJoinBookedSessionRequest>() {
    /**
     * Position 0 here is what branch 0 below matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_timer_started_at_ms")

    /**
     * The property name "startedAt" is passed along so that errors name the Kotlin property.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "startedAt",
        )

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): NetworkJoinBookedSessionRequest {
        var _reader = reader
        _reader.beginObject()
        var startedAt: Long? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // Here a JSON null value is rejected; an absent key is rejected only after
                // endObject.
                0 -> startedAt = longAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "startedAt",
                        "client_timer_started_at_ms",
                        _reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // For input {"other":1} the loop only skips, startedAt stays null, and this throws.
        return NetworkJoinBookedSessionRequest(
            startedAt = startedAt
                ?: throw Util.missingProperty(
                    "startedAt",
                    "client_timer_started_at_ms",
                    _reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkJoinBookedSessionRequest?,
    ) {
        // Callers that may hold null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_timer_started_at_ms")
        longAdapter.toJson(writer, value_.startedAt)
        writer.endObject()
    }

    /**
     * 53 is 21 for the prefix, 31 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("NetworkJoinBookedSessionRequest").append(')')
    }
}
