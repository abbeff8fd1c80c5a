/*
 * Reads and writes NetworkChatsSessionsRequest as a JSON object with the single key session_ids,
 * and hands the array itself to a Moshi list-of-strings adapter. fromJson ignores any other keys
 * and rejects a null array. It throws after the object closes if the key never appeared. toJson
 * always writes the key.
 */
package ob.co.feature.chatroom.data.source.models.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NetworkChatsSessionsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkChatsSessionsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_ids",
    )

    /**
     * Types.newParameterizedType builds List<String> at runtime, because a plain class literal
     * cannot carry the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "sessionIds",
    )

    override fun fromJson(reader: JsonReader): NetworkChatsSessionsRequest {
        var sessionIds: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only an absent key or an
                // explicit null fails. A repeated key keeps the last array read.
                0 -> sessionIds = listOfStringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "sessionIds",
                        "session_ids",
                        reader,
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NetworkChatsSessionsRequest(
            sessionIds = sessionIds
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "sessionIds",
                    "session_ids",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChatsSessionsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("session_ids")
        listOfStringAdapter.toJson(writer, value_.sessionIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkChatsSessionsRequest)"
}
