/*
 * Converts UserPocketRequestEntity to and from a JSON object with "data" and "version" keys. The
 * map and Int adapters are looked up from Moshi once, at construction, and reused on every call.
 * fromJson accepts the keys in any order and builds the entity only after the object closes.
 */
package ob.co.data.entity.userpocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserPocketRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserPocketRequestEntity>() {
    /**
     * Indexes 0 and 1 here match the when branches in fromJson, so reordering this list changes
     * which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "version")

    /**
     * Values inside data go through Moshi's Any adapter, so a JSON number such as 2 comes back as
     * the Double 2.0.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter<Map<String, Any?>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "data",
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): UserPocketRequestEntity {
        // A null local means that key has not been read yet, and a key seen twice keeps its last
        // value.
        var data_: Map<String, Any?>? = null
        var version: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = mapOfStringNullableAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                1 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                }

                -1 -> {
                    // Unknown keys are skipped: {"version":3,"x":1,"data":{}} gives data = {} and
                    // version = 3.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null fails at the read, but an absent key fails here: {"data":{}}
        // throws for version.
        return UserPocketRequestEntity(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPocketRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserPocketRequestEntity)"
}
