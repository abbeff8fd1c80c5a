/*
 * Decodes and encodes the astrologer wrapper object, handing the nested object to the adapter
 * Moshi supplies for NetworkExpertDetails. Other keys are skipped, and the wrapper must hold a
 * non-null astrologer value.
 */
package ob.co.feature.chatroom.data.source.models.expert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkExpertResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkExpertResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("astrologer")

  private val expertAdapter: JsonAdapter<NetworkExpertDetails> =
      moshi.adapter(NetworkExpertDetails::class.java, emptySet(), "expert")

  override fun fromJson(reader: JsonReader): NetworkExpertResponse {
    var expert: NetworkExpertDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If astrologer appears twice, the later object replaces the earlier one.
        0 -> expert = expertAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expert",
            "astrologer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object, or one lacking astrologer, throws here after the reader has finished the
    // object.
    return NetworkExpertResponse(
        expert = expert ?: throw Util.missingProperty("expert", "astrologer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkExpertResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("astrologer")
    expertAdapter.toJson(writer, value_.expert)
    writer.endObject()
  }

  /**
   * The capacity 43 is 21 for the prefix, 21 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NetworkExpertResponse").append(')') }
}
