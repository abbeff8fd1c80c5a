/*
 * Converts NetworkExpertStatusesRequest to and from a JSON object with the single key
 * "specialists_ids". Element handling is delegated to the List<String> adapter obtained from
 * Moshi, and this adapter only checks that the key is present and non-null.
 */
package ob.co.shared.expert.data.source.expert.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkExpertStatusesRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkExpertStatusesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("specialists_ids")
    /**
     * The parameterized type List<String> has to be built explicitly, because List::class.java
     * alone carries no element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ids")

    override fun fromJson(reader: JsonReader): NetworkExpertStatusesRequest {
        var ids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "specialists_ids", reader)
                -1 -> {
                    // selectName returns -1 for any key other than specialists_ids, and skipping
                    // both the name and the value leaves the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkExpertStatusesRequest(ids = ids ?: throw Util.missingProperty("ids", "specialists_ids", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkExpertStatusesRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("specialists_ids")
        listOfStringAdapter.toJson(writer, value.ids)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkExpertStatusesRequest)"
}
