/*
 * Reads and writes an AiContextMessageEntity as a JSON object with Moshi, using one shared string
 * adapter for all seven properties. fromJson collects each field into a nullable local while it
 * scans the object. It builds the entity only after endObject, so an absent key fails at that
 * point. toJson writes all seven keys in a fixed order and rejects a null value.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AiContextMessageEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<AiContextMessageEntity>() {
    /**
     * Key order matters: selectName returns the index of the matched key in this list. The when
     * branches in fromJson rely on 0 meaning chat_id through 6 meaning message_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chat_id",
            "customer_id", "message", "expert_master_id", "expert_profile_id", "session_id",
            "message_id")

    /**
     * This one String adapter is reused for all seven properties, not only chatId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "chatId")

    /**
     * A JSON null for any known key throws at once through unexpectedNull. A repeated key
     * overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): AiContextMessageEntity {
        var chatId: String? = null
        var customerId: String? = null
        var message: String? = null
        var expertMasterId: String? = null
        var expertProfileId: String? = null
        var sessionId: String? = null
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
                    "chat_id", reader)
                1 -> customerId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("customerId", "customer_id", reader)
                2 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                3 -> expertMasterId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expertMasterId", "expert_master_id", reader)
                4 -> expertProfileId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expertProfileId", "expert_profile_id", reader)
                5 -> sessionId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sessionId", "session_id", reader)
                6 -> messageId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messageId", "message_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required. A key never seen leaves its local null, and missingProperty
        // throws. For example, an object without message_id fails even when the other six keys are
        // present.
        return AiContextMessageEntity(
            chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
            customerId = customerId ?: throw Util.missingProperty("customerId", "customer_id",
                    reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            expertMasterId = expertMasterId ?: throw Util.missingProperty("expertMasterId",
                    "expert_master_id", reader),
            expertProfileId = expertProfileId ?: throw Util.missingProperty("expertProfileId",
                    "expert_profile_id", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiContextMessageEntity?) {
        // Null input is rejected here. Callers that need to write null must wrap the adapter with
        // nullSafe().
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
        writer.endObject()
    }

    /**
     * 44 is only the builder's initial capacity. The returned text names the adapter's target
     * type.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AiContextMessageEntity").append(')') }
}
