/*
 * Reads and writes NetworkFileVersionDetail as a JSON object whose only handled key is link; any
 * other key is skipped.
 */
package genesis.nebula.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * JsonAdapter for [NetworkFileVersionDetail].
 * ```
 */
public class NetworkFileVersionDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFileVersionDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "link")

    override fun fromJson(reader: JsonReader): NetworkFileVersionDetail {
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check on this value, and the link local starts as null, so
                    // an absent key passes null to the constructor.
                    link = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return NetworkFileVersionDetail(
            link = link
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkFileVersionDetail?) {
        // Null input is rejected; wrap with nullSafe to write a null detail.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)

        writer.endObject()
    }

    /**
     * Capacity 46: 21 for the prefix, 24 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("NetworkFileVersionDetail").append(')') }
}
