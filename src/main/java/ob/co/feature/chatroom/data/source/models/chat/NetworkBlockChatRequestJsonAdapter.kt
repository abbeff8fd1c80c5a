/*
 * Reads and writes NetworkBlockChatRequest as a JSON object with chat_id and expert_id. Both
 * fields are strings, so one string adapter serves both keys in fromJson and toJson. Reading
 * collects values into nullable locals and checks for them only after endObject, so keys may come
 * in any order. Unknown keys are skipped.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkBlockChatRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkBlockChatRequest>() {
  /**
   * A name's position in this list is the index selectName returns: 0 for chat_id, 1 for expert_id
   * and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chat_id", "expert_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "chatId")

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"NetworkBlockChatRequest"})"

  public override fun fromJson(reader: JsonReader): NetworkBlockChatRequest {
    var chatId: String? = null
    var expertId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> chatId = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("chatId", "chat_id", reader)
        1 -> expertId = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expertId", "expert_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkBlockChatRequest(
        chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
        expertId = expertId ?: throw Util.missingProperty("expertId", "expert_id", reader)
    )
  }

  /**
   * Writes chat_id, then expert_id. A null request throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: NetworkBlockChatRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_id")
    this.stringAdapter.toJson(writer, value.chatId)
    writer.name("expert_id")
    this.stringAdapter.toJson(writer, value.expertId)
    writer.endObject()
  }
}
