/*
 * Reads and writes NetworkReaction as a flat JSON object with the keys code, sender and timestamp.
 * fromJson collects the values into nullable locals in any key order and skips unknown keys. It
 * builds the reaction only once all three are present. toJson writes the three keys in the same
 * fixed order.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkReactionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkReaction>() {
  public override fun toString(): String = "GeneratedJsonAdapter(NetworkReaction)"

  /**
   * selectName returns 0, 1 or 2 by position in this list, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "sender", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  /**
   * Fails with JsonDataException if any of the three values is null in the JSON or missing; a key
   * given twice keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): NetworkReaction? {
    var code: String? = null
    var sender: String? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
        }
        1 -> {
          sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender",
              reader)
        }
        2 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested or not, so a reaction object with extra
          // fields still parses.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkReaction(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkReaction?): Unit {
    // Null instances are refused; wrap this adapter with nullSafe to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("sender")
    stringAdapter.toJson(writer, value_.sender)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
