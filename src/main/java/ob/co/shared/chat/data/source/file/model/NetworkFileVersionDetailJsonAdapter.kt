/*
 * Reads and writes the JSON object for NetworkFileVersionDetail, whose only known key is link;
 * every other key is skipped.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkFileVersionDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkFileVersionDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val linkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "link")

  override fun fromJson(reader: JsonReader): NetworkFileVersionDetail {
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // link is nullable, so a JSON null is stored as null instead of throwing.
        0 -> link = linkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent link and an explicit null both end as null, so {} parses to an object with a null
    // link, and nothing here can fail for a missing key.
    return NetworkFileVersionDetail(
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkFileVersionDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  /**
   * The capacity 46 is the exact length of the text: 21 for the prefix, 24 for the class name and
   * 1 for ')'.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkFileVersionDetail").append(')') }
}
