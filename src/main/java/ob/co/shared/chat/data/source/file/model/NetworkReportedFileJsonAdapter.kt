/*
 * Maps a reported file object between JSON and NetworkReportedFile, translating flow_status and
 * manual_moderation_status to camel-case properties. fromJson reads keys in any order, skips
 * unknown ones and checks required values after endObject. toJson writes id, flow_status and
 * manual_moderation_status in that order. Unlike the file detail adapter, it has no versions key.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkReportedFileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkReportedFile>() {
  /**
   * selectName returns 0, 1 or 2 by this key order and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "flow_status",
      "manual_moderation_status")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val manualModerationStatusAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "manualModerationStatus")

  override fun fromJson(reader: JsonReader): NetworkReportedFile {
    var id: String? = null
    var flowStatus: String? = null
    var manualModerationStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // flow_status reuses the non-null String adapter built for id, so a JSON null for it
        // throws unexpectedNull.
        1 -> flowStatus = idAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flowStatus", "flow_status", reader)
        2 -> manualModerationStatus = manualModerationStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"id":"a","flow_status":"b"}, the result has a null manual_moderation_status; dropping
    // flow_status instead throws missingProperty.
    return NetworkReportedFile(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        flowStatus = flowStatus ?: throw Util.missingProperty("flowStatus", "flow_status", reader),
        manualModerationStatus = manualModerationStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkReportedFile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("flow_status")
    idAdapter.toJson(writer, value_.flowStatus)
    writer.name("manual_moderation_status")
    manualModerationStatusAdapter.toJson(writer, value_.manualModerationStatus)
    writer.endObject()
  }

  /**
   * The capacity is 41: 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NetworkReportedFile").append(')') }
}
