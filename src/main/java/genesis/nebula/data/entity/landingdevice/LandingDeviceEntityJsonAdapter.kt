/*
 * Reads and writes LandingDeviceEntity as a JSON object with Moshi. fromJson walks the object's
 * names once and fills two locals through a string adapter and a map adapter. It builds the entity
 * only after endObject, while toJson writes the same two names in a fixed order. Both adapters are
 * resolved once from the Moshi instance at construction.
 */
package genesis.nebula.data.entity.landingdevice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LandingDeviceEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LandingDeviceEntity>() {
    /**
     * selectName returns an index into this list, so 0 means landing_device_id and 1 means data;
     * the when below depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("landing_device_id", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): LandingDeviceEntity {
        reader.beginObject()
        var id: String? = null
        var data_: Map<String, Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and a repeated name overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "landing_device_id", reader)
                1 -> data_ = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A name that never appeared leaves its local null and fails here with a missing-property
        // error; for example, {"data":{}} alone throws for id.
        return LandingDeviceEntity(
            id = id ?: throw Util.missingProperty("id", "landing_device_id", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LandingDeviceEntity?) {
        // Null entities are rejected, so callers must wrap the adapter with nullSafe to write a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("landing_device_id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("data")
        mapOfStringAnyAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("LandingDeviceEntity").append(')')
        }
    }
}
