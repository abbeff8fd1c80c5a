/*
 * Maps NetworkReadMessagesRequest to and from a JSON object with the keys chat_id and
 * timestamp_ms, the second holding the lastReadTimestampMs property. Both fields are required.
 * fromJson accepts them in either order, ignores other keys and fails if either one is null or
 * absent. toJson writes chat_id and then timestamp_ms.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkReadMessagesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkReadMessagesRequest>() {
  public override fun toString(): String = "GeneratedJsonAdapter(NetworkReadMessagesRequest)"

  /**
   * Index 0 is chat_id and index 1 is timestamp_ms, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chat_id", "timestamp_ms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chatId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastReadTimestampMs")

  public override fun fromJson(reader: JsonReader): NetworkReadMessagesRequest? {
    var chatId: String? = null
    var lastReadTimestampMs: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chat_id",
              reader)
        }
        1 -> {
          // The error names both the Kotlin property and the JSON key, so a null timestamp reports
          // lastReadTimestampMs together with timestamp_ms.
          lastReadTimestampMs = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lastReadTimestampMs", "timestamp_ms", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The request is built only after the closing brace is read, so a missing field is reported
    // only once the whole object has been consumed.
    return NetworkReadMessagesRequest(
        chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
        lastReadTimestampMs = lastReadTimestampMs ?: throw
            Util.missingProperty("lastReadTimestampMs", "timestamp_ms", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkReadMessagesRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_id")
    stringAdapter.toJson(writer, value_.chatId)
    writer.name("timestamp_ms")
    longAdapter.toJson(writer, value_.lastReadTimestampMs)
    writer.endObject()
  }
}
