/*
 * Converts NetworkArchiveChatRequest to and from a JSON object with the keys chat_id and archive.
 * fromJson walks the object once and matches each key against options by index. It stores each
 * value in a nullable local and builds the request only after the object closes, so key order does
 * not matter. toJson writes both keys in a fixed order. Both directions use the string and boolean
 * adapters taken from the Moshi instance at construction.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkArchiveChatRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkArchiveChatRequest>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is chat_id and 1 is archive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chat_id", "archive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "chatId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isArchived")

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"NetworkArchiveChatRequest"})"

  public override fun fromJson(reader: JsonReader): NetworkArchiveChatRequest {
    var chatId: String? = null
    var isArchived: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> chatId = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("chatId", "chat_id", reader)
        1 -> isArchived = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isArchived", "archive", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value. A key that never appears fails here with
    // missingProperty, while an explicit JSON null already failed while reading with
    // unexpectedNull.
    return NetworkArchiveChatRequest(
        chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
        isArchived = isArchived ?: throw Util.missingProperty("isArchived", "archive",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkArchiveChatRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_id")
    this.stringAdapter.toJson(writer, value.chatId)
    writer.name("archive")
    this.booleanAdapter.toJson(writer, value.isArchived)
    writer.endObject()
  }
}
