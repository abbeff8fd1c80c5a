/*
 * Maps RoutingParamsEntity to an empty JSON object. Reading consumes and discards every key, and
 * writing emits {}.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoutingParamsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RoutingParamsEntity>() {
    /**
     * No names are registered, so selectName returns -1 for every key and only the skip branch
     * runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): RoutingParamsEntity {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"a":1,"b":[2]} still yields a new empty instance.
        return RoutingParamsEntity()
    }

    /**
     * A null value throws, so the adapter must be wrapped with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: RoutingParamsEntity?) {
        if (value != null) {
            writer.beginObject()
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoutingParamsEntity)"
}
