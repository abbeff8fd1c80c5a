/*
 * Reads and writes the wrapper object whose astrologer key holds one expert, handing the nested
 * object to the NetworkExpert adapter obtained from Moshi. Unknown keys are skipped, and the
 * astrologer key is required and may not be null.
 */
package ob.co.shared.expert.data.source.expert.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkExpertResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkExpertResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("astrologer")

    private val expertAdapter: JsonAdapter<NetworkExpert> = moshi.adapter(NetworkExpert::class.java,
            emptySet(), "expert")

    override fun fromJson(reader: JsonReader): NetworkExpertResponse {
        var expert: NetworkExpert? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null astrologer throws here, while a missing one throws only after the whole
                // object has been read.
                0 -> expert = expertAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expert",
                    "astrologer", reader)
            }
        }
        reader.endObject()
        return NetworkExpertResponse(
            expert = expert ?: throw Util.missingProperty("expert", "astrologer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkExpertResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("astrologer")
        expertAdapter.toJson(writer, value.expert)
        writer.endObject()
    }

    /**
     * 43 is the exact result length: 21 prefix characters, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("NetworkExpertResponse").append(')')
    }
}
