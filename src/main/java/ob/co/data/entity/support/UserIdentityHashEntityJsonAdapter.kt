/*
 * Converts a UserIdentityHashEntity to and from a JSON object that holds a single string field,
 * identityHash, through Moshi. fromJson walks the object once, keeps the last identityHash value
 * it sees, skips every other key and then builds the entity. toJson writes that same one key back.
 */
package ob.co.data.entity.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserIdentityHashEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdentityHashEntity>() {
    /**
     * selectName returns index 0 for identityHash and -1 for any key outside these options.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identityHash")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identityHash")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserIdentityHashEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UserIdentityHashEntity {
        var identityHash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once instead of falling through to the
                // missing-property check.
                0 -> identityHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityHash", "identityHash", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserIdentityHashEntity(identityHash ?: throw Util.missingProperty("identityHash", "identityHash", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UserIdentityHashEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identityHash")
        stringAdapter.toJson(writer, value_.identityHash)
        writer.endObject()
    }
}
