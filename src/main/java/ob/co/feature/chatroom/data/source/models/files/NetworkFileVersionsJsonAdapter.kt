/*
 * Converts between JSON objects and NetworkFileVersions by reading and writing the "original" and
 * "preview" keys. Both keys hold the same object shape, so one nested adapter decodes and encodes
 * each of them. Neither key is required: fromJson starts both as null, fills in those that appear,
 * skips any other key, and constructs the result after endObject.
 */
package ob.co.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkFileVersionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFileVersions>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "original",
            "preview",
        )

    /**
     * Serves both the original and preview keys, since both hold NetworkFileVersionDetail.
     */
    private val versionDetailAdapter: JsonAdapter<NetworkFileVersionDetail?> =
        moshi.adapter(
            NetworkFileVersionDetail::class.java,
            emptySet(),
            "original",
        )

    override fun fromJson(reader: JsonReader): NetworkFileVersions {
        var original: NetworkFileVersionDetail? = null
        var preview: NetworkFileVersionDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    original = versionDetailAdapter.fromJson(reader)
                }

                1 -> {
                    // A JSON null here, or no preview key at all, leaves preview null; for
                    // example, {"original":{"link":null}} gives an original with a null link and a
                    // null preview.
                    preview = versionDetailAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkFileVersions(
            original = original,
            preview = preview,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkFileVersions?,
    ) {
        // Only a null container is rejected; a null original or preview is still handed to
        // versionDetailAdapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        versionDetailAdapter.toJson(writer, value.original)
        writer.name("preview")
        versionDetailAdapter.toJson(writer, value.preview)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkFileVersions)"
}
