/*
 * Converts NetworkReportFileRequest to and from a JSON object with one required string key,
 * reason. toJson writes that single key, and fromJson rejects both a null and an absent reason.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkReportFileRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkReportFileRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason")

  private val reasonAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  override fun fromJson(reader: JsonReader): NetworkReportFileRequest {
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty string still counts as a value and is accepted; only null throws.
        0 -> reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkReportFileRequest(
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  /**
   * Writing a null request throws NullPointerException; callers that want null output need
   * nullSafe() on this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: NetworkReportFileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    reasonAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }

  /**
   * 46 is 21 + 24 + 1, the exact length of the text built.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkReportFileRequest").append(')') }
}
