package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.TypeFactory

class NetworkSessionsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkSessionsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("session_ids")
    /**
     * The adapter is built for List<String> as a parameterized type, because List::class.java
     * alone carries no element type.
     */
    private val sessionIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            TypeFactory.parameterized(List::class.java, String::class.java),
            emptySet(),
            "sessionIds",
        )

    override fun fromJson(reader: JsonReader): NetworkSessionsRequest {
        var sessionIds: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only "session_ids" is read and every other key is skipped. If the key repeats, the
            // last list wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sessionIds =
                    sessionIdsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionIds", "session_ids", reader)
            }
        }
        reader.endObject()

        // An absent "session_ids" fails here. An empty array passes and gives an empty list.
        return NetworkSessionsRequest(
            sessionIds = sessionIds ?: throw Util.missingProperty("sessionIds", "session_ids", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkSessionsRequest?,
    ) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("session_ids")
        sessionIdsAdapter.toJson(writer, value_.sessionIds)
        writer.endObject()
    }

    /**
     * 44 is the text length: 21 for "GeneratedJsonAdapter(", 22 for "NetworkSessionsRequest" and 1
     * for ")".
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(NetworkSessionsRequest)") }
}
