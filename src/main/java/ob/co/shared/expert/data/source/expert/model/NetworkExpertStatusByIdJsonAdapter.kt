/*
 * Reads and writes NetworkExpertStatusById as a JSON object with the keys "id" and "status".
 * fromJson stores each recognised key in a local nullable, skips unknown keys, and builds the
 * object only after the whole object is consumed, so both keys must be present with non-null
 * string values. toJson writes the same two keys in a fixed order through one shared String
 * adapter.
 */
package ob.co.shared.expert.data.source.expert.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkExpertStatusByIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkExpertStatusById>() {
    /**
     * A name's position in this list is the branch number selectName returns below: "id" gives 0
     * and "status" gives 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): NetworkExpertStatusById {
        var id: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while an absent key fails later at construction;
                // a repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkExpertStatusById(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkExpertStatusById?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkExpertStatusById)"
}
