/*
 * Converts a JSON object whose files key holds an array of file details into NetworkFilesData and
 * back. The list adapter comes from the Moshi instance and decodes each element through the
 * adapter for NetworkFileDetail.
 */
package genesis.nebula.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [NetworkFilesData].
 * ```
 */
public class NetworkFilesDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFilesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("files")

    /**
     * Built for the parameterized type List<NetworkFileDetail>, so Moshi's collection handling
     * reads the JSON array element by element.
     */
    private val listAdapter: JsonAdapter<List<NetworkFileDetail>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkFileDetail::class.java),
            emptySet(), "files")

    override fun fromJson(reader: JsonReader): NetworkFilesData {
        var files: List<NetworkFileDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null array throws unexpectedNull; an empty array gives an empty list,
                    // which is accepted.
                    files = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files",
                            "files", reader)
                }
            }
        }
        reader.endObject()
        // A missing files key throws missingProperty, because this property has no default.
        return NetworkFilesData(
            files = files ?: throw Util.missingProperty("files", "files", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkFilesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("files")
        listAdapter.toJson(writer, value_.files)

        writer.endObject()
    }

    /**
     * Capacity 38: 21 for the prefix, 16 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("NetworkFilesData").append(')') }
}
