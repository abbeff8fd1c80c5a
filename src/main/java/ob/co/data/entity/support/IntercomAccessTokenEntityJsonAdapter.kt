/*
 * Converts IntercomAccessTokenEntity to and from a JSON object with one required "token" string.
 * fromJson scans every key, keeps only "token", drops the rest, then builds the entity. toJson
 * always writes exactly that one key.
 */
package ob.co.data.entity.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntercomAccessTokenEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntercomAccessTokenEntity>() {

    /**
     * selectName returns 0 for "token" and -1 for any other key, which matches the when branches
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): IntercomAccessTokenEntity {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null fails here, while a missing key fails after the loop. If the key
                // repeats, the last value wins.
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // An unknown entry is consumed as both name and value, so the reader moves on
                    // to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IntercomAccessTokenEntity(token ?: throw Util.missingProperty("token", "token", reader))
    }

    override fun toJson(writer: JsonWriter, value_: IntercomAccessTokenEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the result: 21 for the prefix, 25 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("IntercomAccessTokenEntity").append(')')
    }
}
