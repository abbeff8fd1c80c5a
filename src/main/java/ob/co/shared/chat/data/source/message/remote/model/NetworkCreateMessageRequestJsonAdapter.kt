/*
 * Serializes the create request and parses it back using a fixed seven-name options table. Only
 * "text" is required, and a missing or null text throws. The other six fields are read through
 * nullable adapters and stay null when absent or null in the JSON. toJson emits every key name in
 * declaration order and hands each field, null included, to its adapter.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkCreateMessageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkCreateMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "message_id",
      "session_id", "type", "reply_id", "files", "extra_data")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * One nullable string adapter is shared by message_id, session_id, type and reply_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageId")

  /**
   * Built from a parameterized List<String> type so that the element type is kept for decoding.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "files")

  private val nullableNetworkCreateMessageExtraDataAdapter:
      JsonAdapter<NetworkCreateMessageExtraData?> = moshi.adapter(NetworkCreateMessageExtraData::class.java,
      emptySet(), "extraData")

  public override fun fromJson(reader: JsonReader): NetworkCreateMessageRequest {
    var text: String? = null
    var messageId: String? = null
    var sessionId: String? = null
    var type: String? = null
    var replyId: String? = null
    var files: List<String>? = null
    var extraData: NetworkCreateMessageExtraData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the other branches, text rejects JSON null, because its constructor parameter is
        // non-null.
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        1 -> messageId = nullableStringAdapter.fromJson(reader)
        2 -> sessionId = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> replyId = nullableStringAdapter.fromJson(reader)
        // An absent key and an explicit null both leave files null, so the two cases cannot be
        // told apart afterwards. The same holds for every other nullable field.
        5 -> files = nullableListOfStringAdapter.fromJson(reader)
        6 -> extraData = nullableNetworkCreateMessageExtraDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"text":"hi","reply_id":"r1"} yields text "hi", replyId "r1", and every other
    // optional field null.
    return NetworkCreateMessageRequest(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        messageId = messageId,
        sessionId = sessionId,
        type = type,
        replyId = replyId,
        files = files,
        extraData = extraData
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkCreateMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    // A name is written even when its field is null; whether the null pair appears in the output
    // is left to the writer's null settings.
    writer.name("message_id")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("reply_id")
    nullableStringAdapter.toJson(writer, value_.replyId)
    writer.name("files")
    nullableListOfStringAdapter.toJson(writer, value_.files)
    writer.name("extra_data")
    nullableNetworkCreateMessageExtraDataAdapter.toJson(writer, value_.extraData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NetworkCreateMessageRequest").append(')') }
}
