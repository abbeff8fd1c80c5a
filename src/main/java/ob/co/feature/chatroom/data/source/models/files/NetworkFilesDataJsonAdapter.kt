/*
 * Converts between JSON objects and NetworkFilesData, whose only key is "files", an array of file
 * entries. The list is decoded by a Moshi adapter for List<NetworkFileDetail>, which sends each
 * element through the adapter Moshi resolves for NetworkFileDetail, so one bad entry fails the
 * whole read. The files key is required and must not be null; other keys are skipped.
 */
package ob.co.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkFilesDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFilesData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "files",
        )

    /**
     * Built from a parameterized List type so that Moshi picks a collection adapter whose elements
     * are NetworkFileDetail rather than untyped values.
     */
    private val listAdapter: JsonAdapter<List<NetworkFileDetail>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkFileDetail::class.java),
            emptySet(),
            "files",
        )

    override fun fromJson(reader: JsonReader): NetworkFilesData {
        var files: List<NetworkFileDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Example: {"files":null} throws here, while {"files":[]} is accepted as an
                    // empty list.
                    files =
                        listAdapter.fromJson(reader)
                            ?: throw unexpectedNull("files", "files", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // files is still null here only when the key never appeared, as in {} or {"other":1}.
        return NetworkFilesData(
            files = files ?: throw missingProperty("files", "files", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkFilesData?,
    ) {
        // A null container is refused; the files list itself is non-null by its declared type.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("files")
        listAdapter.toJson(writer, value.files)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkFilesData)"
}
