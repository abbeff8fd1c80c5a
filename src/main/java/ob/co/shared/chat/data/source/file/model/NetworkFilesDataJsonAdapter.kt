/*
 * Converts the files wrapper object to NetworkFilesData and back. The list adapter comes from
 * Moshi for List<NetworkFileDetail> and parses each array element with the NetworkFileDetail
 * adapter, so one bad element fails the whole read. files is required and may not be null.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkFilesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkFilesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("files")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi picks the adapter for
   * NetworkFileDetail instead of treating elements as untyped values.
   */
  private val filesAdapter: JsonAdapter<List<NetworkFileDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkFileDetail::class.java),
      emptySet(), "files")

  override fun fromJson(reader: JsonReader): NetworkFilesData {
    var files: List<NetworkFileDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> files = filesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted and gives an empty list; only a missing key throws here.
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
    filesAdapter.toJson(writer, value_.files)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NetworkFilesData").append(')') }
}
