/*
 * Converts NetworkChatSessionResponse to and from a JSON object with Moshi. The options table
 * turns each of the four keys into an index that fromJson switches on. A string delegate and a
 * primitive-long delegate decode and encode the values. fromJson collects values into local
 * nullable vars in whatever key order they arrive, and checks that all four are present only after
 * the object closes. toJson writes the same four keys in a fixed order, so its output reads back
 * to an equal value.
 */
package ob.co.feature.chatroom.data.source.models.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkChatSessionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkChatSessionResponse>() {
    /**
     * The when branches in fromJson depend on these positions; reordering the keys without
     * renumbering those branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "started_at_ms",
        "finished_at_ms",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "startedAtMs",
    )

    override fun fromJson(reader: JsonReader): NetworkChatSessionResponse {
        var startedAtMs: Long? = null
        var finishedAtMs: Long? = null
        var sessionId: String? = null
        var sessionType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index, or -1 without consuming an unknown name. A
            // repeated key overwrites the earlier value, so the last one wins. An explicit JSON
            // null for any of the four keys is rejected as it is read.
            when (reader.selectName(options)) {
                0 -> sessionId = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                1 -> sessionType = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )

                2 -> startedAtMs = longAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "startedAtMs",
                        "started_at_ms",
                        reader,
                    )

                3 -> finishedAtMs = longAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "finishedAtMs",
                        "finished_at_ms",
                        reader,
                    )

                -1 -> {
                    // For input like {"id":"a","extra":3}, the unknown name is still pending, so
                    // both it and its value must be skipped before hasNext runs again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked only once the whole object is consumed. A body without
        // finished_at_ms throws a missing-property error that names both finishedAtMs and
        // finished_at_ms.
        return NetworkChatSessionResponse(
            id = sessionId ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "id",
                "id",
                reader,
            ),
            type = sessionType ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "type",
                "type",
                reader,
            ),
            startedAtMs = startedAtMs ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "startedAtMs",
                "started_at_ms",
                reader,
            ),
            finishedAtMs = finishedAtMs ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "finishedAtMs",
                "finished_at_ms",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChatSessionResponse?) {
        // Writing refuses a null model instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("started_at_ms")
        longAdapter.toJson(writer, value_.startedAtMs)
        writer.name("finished_at_ms")
        longAdapter.toJson(writer, value_.finishedAtMs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkChatSessionResponse)"
}
