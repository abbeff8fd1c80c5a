/*
 * Reads and writes NetworkReportFileData, whose single required key file holds a
 * NetworkReportedFile object parsed by that type's own Moshi adapter. Unknown keys are skipped,
 * and the object is built only after endObject.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkReportFileDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkReportFileData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("file")

  private val fileAdapter: JsonAdapter<NetworkReportedFile> =
      moshi.adapter(NetworkReportedFile::class.java, emptySet(), "file")

  override fun fromJson(reader: JsonReader): NetworkReportFileData {
    var file: NetworkReportedFile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name the property file_ and the JSON key file. A JSON null for file throws here,
        // before the rest of the object is read.
        0 -> file = fileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkReportFileData(
        file = file ?: throw Util.missingProperty("file_", "file", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkReportFileData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file")
    fileAdapter.toJson(writer, value_.file)
    writer.endObject()
  }

  /**
   * The capacity 43 matches the returned text: 21 for the prefix, 21 for NetworkReportFileData and
   * 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NetworkReportFileData").append(')') }
}
