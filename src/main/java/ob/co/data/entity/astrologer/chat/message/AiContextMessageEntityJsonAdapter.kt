/*
 * Reads and writes AiContextMessageEntity as a JSON object with Moshi, matching each field by its
 * snake_case key. To read, options maps each key to an index. The matching String or Boolean
 * adapter then parses the value into a nullable local. Once the object closes, every local must
 * have been set, or a missing-property error is thrown. To write, all eight keys are emitted in a
 * fixed order, and both value adapters are fetched once, when the adapter is built.
 */
package ob.co.data.entity.astrologer.chat.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AiContextMessageEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiContextMessageEntity>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * chat_id through 7 for enable_mock_chat_flow, and -1 for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chat_id", "customer_id",
      "message", "expert_master_id", "expert_profile_id", "session_id", "message_id",
      "enable_mock_chat_flow")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "chatId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isTrial")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AiContextMessageEntity").append(')') }

  override fun fromJson(reader: JsonReader): AiContextMessageEntity {
    // Each field starts as null so that after the loop a key that never appeared can be told apart
    // from one that did.
    var chatId: String? = null
    var customerId: String? = null
    var message: String? = null
    var expertMasterId: String? = null
    var expertProfileId: String? = null
    var sessionId: String? = null
    var messageId: String? = null
    var isTrial: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails at once through unexpectedNull, which names both
        // the Kotlin property and the JSON key.
        0 -> chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
            "chat_id", reader)
        // Duplicate keys are not rejected: a later occurrence simply overwrites the value read
        // earlier.
        1 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customer_id", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> expertMasterId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expertMasterId", "expert_master_id", reader)
        4 -> expertProfileId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expertProfileId", "expert_profile_id", reader)
        5 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)
        6 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
            "message_id", reader)
        7 -> isTrial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTrial",
            "enable_mock_chat_flow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader on the next key, so an
          // extra "foo": {...} is passed over whole.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the presence checks, so a missing-property error comes only after the
    // whole object has been consumed.
    reader.endObject()
    // Any absent key, such as a message with no enable_mock_chat_flow, throws missingProperty
    // here, since no field has a default.
    return AiContextMessageEntity(
        chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
        customerId = customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        expertMasterId = expertMasterId ?: throw Util.missingProperty("expertMasterId",
            "expert_master_id", reader),
        expertProfileId = expertProfileId ?: throw Util.missingProperty("expertProfileId",
            "expert_profile_id", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
        isTrial = isTrial ?: throw Util.missingProperty("isTrial", "enable_mock_chat_flow",
            reader)
    )
  }

  /**
   * The properties are non-null, so only the whole value needs a null check, and the keys go out
   * in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: AiContextMessageEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_id")
    stringAdapter.toJson(writer, value_.chatId)
    writer.name("customer_id")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("expert_master_id")
    stringAdapter.toJson(writer, value_.expertMasterId)
    writer.name("expert_profile_id")
    stringAdapter.toJson(writer, value_.expertProfileId)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("message_id")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("enable_mock_chat_flow")
    // isTrial is written back under enable_mock_chat_flow, matching the read side, so a round trip
    // keeps the flag.
    booleanAdapter.toJson(writer, value_.isTrial)
    writer.endObject()
  }
}
