/*
 * Converts between JSON objects and NetworkFileVersionDetail, whose one property, link, is read
 * from and written under the "link" key. fromJson keeps the last link it sees, skips every other
 * key, and builds the object after the closing brace, so a missing link simply stays null.
 */
package ob.co.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkFileVersionDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFileVersionDetail>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "link",
        )

    /**
     * Declared nullable, so a JSON null for link is accepted and kept; for example, {} and
     * {"link":null} both give a null link.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "link",
        )

    override fun fromJson(reader: JsonReader): NetworkFileVersionDetail {
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    link = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkFileVersionDetail(
            link = link,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkFileVersionDetail?,
    ) {
        // Only a null detail is rejected; the link inside it may be null and is still passed to
        // stringAdapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkFileVersionDetail)"
}
