/*
 * Converts NetworkBlockChatRequest to and from a JSON object with the keys "chat_id" and
 * "expert_id". Both fields are strings, so a single string adapter serves both of them. fromJson
 * collects values in any key order and skips unknown names. It fails on an explicit null at once
 * and on an absent key once the object ends. toJson writes chat_id first and then expert_id.
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class NetworkBlockChatRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkBlockChatRequest>() {
    /**
     * selectName maps "chat_id" to 0 and "expert_id" to 1, matching the when branches below.
     */
    private val options: Options = Options.of("chat_id", "expert_id")

    /**
     * The property name passed here only labels the lookup; the same adapter also reads and writes
     * expertId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chatId")

    override fun fromJson(reader: JsonReader): NetworkBlockChatRequest {
        var chatId: String? = null
        var expertId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chatId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "chatId",
                    "chat_id",
                    reader,
                )

                // If "expert_id" appears twice, the later value overwrites the earlier one.
                1 -> expertId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "expertId",
                    "expert_id",
                    reader,
                )

                -1 -> {
                    // An unrecognized name is not consumed by selectName, so it is skipped first,
                    // followed by its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The two checks run in order, so an object missing both keys reports chatId.
        return NetworkBlockChatRequest(chatId = chatId ?: throw missingProperty("chatId", "chat_id", reader), expertId = expertId ?: throw missingProperty(
            "expertId",
            "expert_id",
            reader,
        ))
    }

    override fun toJson(writer: JsonWriter, value: NetworkBlockChatRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat_id")
        stringAdapter.toJson(writer, value.chatId)
        writer.name("expert_id")
        stringAdapter.toJson(writer, value.expertId)
        writer.endObject()
    }

    /**
     * 45 matches the label length exactly: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NetworkBlockChatRequest").append(')')
    }
}
