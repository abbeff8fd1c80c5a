/*
 * Converts a JSON object with optional original and preview keys to NetworkFileVersions and back.
 * Both keys share one NetworkFileVersionDetail adapter from the Moshi instance. Neither key is
 * required, so reading never throws when a version is missing or null.
 */
package genesis.nebula.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * JsonAdapter for [NetworkFileVersions].
 * ```
 */
public class NetworkFileVersionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFileVersions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "preview")

    /**
     * Typed nullable, so a JSON null for either version reads as null.
     */
    private val detailAdapter: JsonAdapter<NetworkFileVersionDetail?> =
            moshi.adapter(NetworkFileVersionDetail::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): NetworkFileVersions {
        var original: NetworkFileVersionDetail? = null
        var preview: NetworkFileVersionDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    original = detailAdapter.fromJson(reader)
                }
                1 -> {
                    preview = detailAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An empty object {} yields both fields null.
        return NetworkFileVersions(
            original = original,
            preview = preview
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkFileVersions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("original")
        // Both keys are always named; whether a null version keeps its key depends on the writer's
        // serializeNulls setting.
        detailAdapter.toJson(writer, value_.original)

        writer.name("preview")
        detailAdapter.toJson(writer, value_.preview)

        writer.endObject()
    }

    /**
     * Capacity 41: 21 for the prefix, 19 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("NetworkFileVersions").append(')') }
}
