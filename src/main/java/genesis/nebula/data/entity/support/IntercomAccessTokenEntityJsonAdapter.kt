/*
 * Converts IntercomAccessTokenEntity to and from a JSON object with a single required "token"
 * string. Reading scans the object's keys, keeps the value in a local and builds the entity only
 * after the object closes. Writing always emits that one key.
 */
package genesis.nebula.data.entity.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntercomAccessTokenEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<IntercomAccessTokenEntity>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"IntercomAccessTokenEntity"})"

    /**
     * selectName returns 0 for "token" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): IntercomAccessTokenEntity {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here instead of being stored.
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("token", "token", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves token null and fails here, so both absence and null are rejected.
        return IntercomAccessTokenEntity(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IntercomAccessTokenEntity?) {
        if (value_ == null) {
            // Null entities are refused, so nullable use needs nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
