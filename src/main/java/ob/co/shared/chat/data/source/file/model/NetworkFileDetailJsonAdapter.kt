/*
 * Converts a single file entry between JSON and NetworkFileDetail with Moshi, mapping the
 * snake_case keys flow_status and manual_moderation_status to their properties. fromJson walks the
 * object key by key, keeps the last value seen for each known key and skips unknown keys. It
 * builds the object only after endObject, so a missing required key fails at that point. The
 * nested versions object goes to Moshi's adapter for NetworkFileVersions, and toJson writes the
 * four keys back in a fixed order.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkFileDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkFileDetail>() {
  /**
   * The key order fixes the indexes selectName returns: 0 is id, 1 is flow_status, 2 is
   * manual_moderation_status and 3 is versions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "flow_status", "manual_moderation_status", "versions")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val manualModerationStatusAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "manualModerationStatus")

  private val versionsAdapter: JsonAdapter<NetworkFileVersions> =
      moshi.adapter(NetworkFileVersions::class.java, emptySet(), "versions")

  override fun fromJson(reader: JsonReader): NetworkFileDetail {
    var id: String? = null
    var flowStatus: String? = null
    var manualModerationStatus: String? = null
    var versions: NetworkFileVersions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // flow_status is read through idAdapter because both are non-null String values; a JSON
        // null here throws at once, unlike an absent key.
        1 -> flowStatus = idAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flowStatus", "flow_status", reader)
        2 -> manualModerationStatus = manualModerationStatusAdapter.fromJson(reader)
        3 -> versions = versionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versions", "versions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent required key leaves its local null, so {"id":"a","versions":{}} throws
    // missingProperty for flow_status. manual_moderation_status may be absent and stays null.
    return NetworkFileDetail(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        flowStatus = flowStatus ?: throw Util.missingProperty("flowStatus", "flow_status", reader),
        manualModerationStatus = manualModerationStatus,
        versions = versions ?: throw Util.missingProperty("versions", "versions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkFileDetail?) {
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
    writer.name("versions")
    versionsAdapter.toJson(writer, value_.versions)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NetworkFileDetail").append(')') }
}
