/*
 * Converts UserIdentityHashEntity to and from a JSON object with a single required "identityHash"
 * string. fromJson skips other keys, keeps the value in a local and builds the entity after the
 * object closes. toJson writes just that key.
 */
package genesis.nebula.data.entity.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserIdentityHashEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdentityHashEntity>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"UserIdentityHashEntity"})"

    /**
     * selectName yields 0 for "identityHash" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identityHash")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "identityHash")

    override fun fromJson(reader: JsonReader): UserIdentityHashEntity {
        var identityHash: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null fails here. A repeated key overwrites the earlier value.
                0 -> identityHash = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("identityHash", "identityHash", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, identityHash is still null and construction fails with a
        // missing-property error. For example, {} throws here, while {"identityHash":"x"}
        // succeeds.
        return UserIdentityHashEntity(
            identityHash = identityHash ?: throw Util.missingProperty(
                "identityHash",
                "identityHash",
                reader
            )
        )
    }

    /**
     * A null entity throws. Nullable writes need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserIdentityHashEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identityHash")
        this.stringAdapter.toJson(writer, value_.identityHash)
        writer.endObject()
    }
}
