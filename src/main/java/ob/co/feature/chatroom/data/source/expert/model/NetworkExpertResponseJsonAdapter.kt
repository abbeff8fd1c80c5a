/*
 * Converts NetworkExpertResponse to and from JSON by handing the single astrologer value to the
 * adapter Moshi resolves for NetworkExpertDetails. Other keys are skipped, and an astrologer that
 * is null or absent throws.
 */
package ob.co.feature.chatroom.data.source.expert.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class NetworkExpertResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkExpertResponse>() {
    /**
     * Index 0 here is the only case fromJson reads; selectName gives -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "astrologer",
    )

    private val nonNullNetworkExpertDetailsAdapter: JsonAdapter<NetworkExpertDetails> =
        moshi.adapter(
            NetworkExpertDetails::class.java,
            emptySet(),
            "expert",
        )

    override fun fromJson(reader: JsonReader): NetworkExpertResponse {
        var expert: NetworkExpertDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated astrologer key keeps the last object parsed.
                    expert = nonNullNetworkExpertDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expert", "astrologer", reader)
                }
            }
        }
        reader.endObject()
        // The missing-key check runs only after endObject, so an object holding only unknown keys
        // fails here.
        return NetworkExpertResponse(
            expert = expert ?: throw Util.missingProperty("expert", "astrologer", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkExpertResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes exactly one key, astrologer, and a null value throws before any output.
        writer.beginObject()
        writer.name("astrologer")
        nonNullNetworkExpertDetailsAdapter.toJson(writer, value.expert)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is only the builder's starting capacity for the fixed label.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("NetworkExpertResponse")
            append(')')
        }
    }
}
