/*
 * Reads and writes NetworkChatsSessionsRequest as a JSON object with one key, session_ids, which
 * holds an array of strings. The list adapter is built once from the parameterized List<String>
 * type. fromJson skips unknown keys and requires the array. toJson writes the array back under the
 * same key.
 */
package genesis.nebula.feature.chatroom.data.source.models.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkChatsSessionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkChatsSessionsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("session_ids")
    /**
     * newParameterizedType keeps the String element type, so Moshi picks a collection adapter that
     * reads each element as a String.
     */
    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "sessionIds")

    override fun fromJson(reader: JsonReader): NetworkChatsSessionsRequest {
        var sessionIds: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionIds = this.listAdapter.fromJson(reader)

                    // A JSON null for session_ids throws here; an empty array passes and yields an
                    // empty list.
                    if (sessionIds == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "sessionIds",
                            "session_ids",
                            reader
                        )
                    }
                }
            }
        }

        reader.endObject()

        // If the key is still absent after the whole object has been read, missingProperty is
        // thrown.
        if (sessionIds == null) {
            throw com.squareup.moshi.internal.Util.missingProperty(
                "sessionIds",
                "session_ids",
                reader
            )
        } else {
            return NetworkChatsSessionsRequest(sessionIds)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChatsSessionsRequest?) {
        // Null input throws; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("session_ids")
            this.listAdapter.toJson(writer, value_.sessionIds)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkChatsSessionsRequest)"
    }
}
