/*
 * Reads and writes NetworkPinChatRequest as a JSON object with the keys chat_id and pin, passing
 * each value to a string or boolean adapter from the Moshi instance. Both properties are required
 * and neither has a default, so fromJson builds the object directly after the closing brace, with
 * no mask or reflection.
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [NetworkPinChatRequest].
 * ```
 */
public class NetworkPinChatRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkPinChatRequest>() {
    /**
     * Index 0 is chat_id and 1 is pin, which matches the branches below; the JSON name pin differs
     * from the property name isPinned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chat_id", "pin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "chatId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isPinned")

    override fun fromJson(reader: JsonReader): NetworkPinChatRequest {
        var chatId: String? = null
        var isPinned: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
                            "chat_id", reader)
                }
                1 -> {
                    // An explicit JSON null here throws unexpectedNull, while a missing pin key
                    // throws missingProperty once the object is closed.
                    isPinned = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isPinned", "pin", reader)
                }
            }
        }
        reader.endObject()
        return NetworkPinChatRequest(
            chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
            isPinned = isPinned ?: throw Util.missingProperty("isPinned", "pin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPinChatRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chat_id")
        stringAdapter.toJson(writer, value_.chatId)

        writer.name("pin")
        booleanAdapter.toJson(writer, value_.isPinned)

        writer.endObject()
    }

    /**
     * Capacity 43 is the exact output length: 21 for the prefix, 21 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("NetworkPinChatRequest").append(')') }
}
