/*
 * Maps a JSON object with optional original and preview entries to NetworkFileVersions and back.
 * Both entries go through one nullable NetworkFileVersionDetail adapter, unknown keys are skipped,
 * and no key is required.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkFileVersionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkFileVersions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("original", "preview")

  /**
   * One adapter serves both original and preview because they share the same nullable type.
   */
  private val originalAdapter: JsonAdapter<NetworkFileVersionDetail?> =
      moshi.adapter(NetworkFileVersionDetail::class.java, emptySet(), "original")

  override fun fromJson(reader: JsonReader): NetworkFileVersions {
    var original: NetworkFileVersionDetail? = null
    var preview: NetworkFileVersionDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> original = originalAdapter.fromJson(reader)
        1 -> preview = originalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null, so {} yields both versions null; a repeated key keeps its last value.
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
    originalAdapter.toJson(writer, value_.original)
    writer.name("preview")
    // preview is written through the same adapter as original and after it, so the output order is
    // original, then preview.
    originalAdapter.toJson(writer, value_.preview)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NetworkFileVersions").append(')') }
}
