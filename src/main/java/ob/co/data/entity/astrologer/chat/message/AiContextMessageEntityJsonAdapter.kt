package ob.co.data.entity.astrologer.chat.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

class AiContextMessageEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiContextMessageEntity>() {
  /**
   * Name order must match the when branches in fromJson: position 0 is chat_id, position 7 is
   * enable_mock_chat_flow.
   */
  private val options: pgd = pgd.a("chat_id", "customer_id",
      "message", "expert_master_id", "expert_profile_id", "session_id", "message_id",
      "enable_mock_chat_flow")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "chatId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isTrial")

  /**
   * Capacity 44 is the exact result length: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AiContextMessageEntity").append(')') }

  /**
   * Every key is required. An explicit null throws as soon as it is read. A key that never appears
   * throws when the entity is built. If a key repeats, the last value wins.
   */
  override fun fromJson(reader: sgd): AiContextMessageEntity {
    var chatId: String? = null
    var customerId: String? = null
    var message: String? = null
    var expertMasterId: String? = null
    var expertProfileId: String? = null
    var sessionId: String? = null
    var messageId: String? = null
    var isTrial: Boolean? = null
    reader.f()
    while (reader.x()) {
      when (reader.D0(options)) {
        0 -> chatId = stringAdapter.fromJson(reader) ?: throw uho.j("chatId",
            "chat_id", reader)
        1 -> customerId = stringAdapter.fromJson(reader) ?: throw uho.j("customerId",
            "customer_id", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw uho.j("message",
            "message", reader)
        3 -> expertMasterId = stringAdapter.fromJson(reader) ?:
            throw uho.j("expertMasterId", "expert_master_id", reader)
        4 -> expertProfileId = stringAdapter.fromJson(reader) ?:
            throw uho.j("expertProfileId", "expert_profile_id", reader)
        5 -> sessionId = stringAdapter.fromJson(reader) ?: throw uho.j("sessionId",
            "session_id", reader)
        6 -> messageId = stringAdapter.fromJson(reader) ?: throw uho.j("messageId",
            "message_id", reader)
        7 -> isTrial = booleanAdapter.fromJson(reader) ?: throw uho.j("isTrial",
            "enable_mock_chat_flow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.O0()
          reader.Q0()
        }
      }
    }
    reader.t()
    // Any field still null here was absent from the object, so construction throws naming both
    // property and JSON key.
    return AiContextMessageEntity(
        chatId = chatId ?: throw uho.e("chatId", "chat_id", reader),
        customerId = customerId ?: throw uho.e("customerId", "customer_id", reader),
        message = message ?: throw uho.e("message", "message", reader),
        expertMasterId = expertMasterId ?: throw uho.e("expertMasterId",
            "expert_master_id", reader),
        expertProfileId = expertProfileId ?: throw uho.e("expertProfileId",
            "expert_profile_id", reader),
        sessionId = sessionId ?: throw uho.e("sessionId", "session_id", reader),
        messageId = messageId ?: throw uho.e("messageId", "message_id", reader),
        isTrial = isTrial ?: throw uho.e("isTrial", "enable_mock_chat_flow",
            reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null. All eight keys are always written,
   * in the same order as the options list.
   */
  override fun toJson(writer: ghd, value_: AiContextMessageEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.C("chat_id")
    stringAdapter.toJson(writer, value_.chatId)
    writer.C("customer_id")
    stringAdapter.toJson(writer, value_.customerId)
    writer.C("message")
    stringAdapter.toJson(writer, value_.message)
    writer.C("expert_master_id")
    stringAdapter.toJson(writer, value_.expertMasterId)
    writer.C("expert_profile_id")
    stringAdapter.toJson(writer, value_.expertProfileId)
    writer.C("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.C("message_id")
    stringAdapter.toJson(writer, value_.messageId)
    writer.C("enable_mock_chat_flow")
    booleanAdapter.toJson(writer, value_.isTrial)
    writer.v()
  }
}
