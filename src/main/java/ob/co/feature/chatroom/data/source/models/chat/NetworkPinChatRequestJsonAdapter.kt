/*
 * Converts NetworkPinChatRequest to and from a JSON object whose keys are chat_id and pin, with
 * pin carrying isPinned. No property has a default, so there is no mask or cached constructor.
 * fromJson collects both values, skips unknown keys and then calls the constructor directly,
 * throwing if either key was null or absent.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPinChatRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPinChatRequest>() {
    /**
     * chat_id is index 0 and pin is index 1 in fromJson's when. The key name pin differs from the
     * property name isPinned.
     */
    val options: JsonReader.Options = JsonReader.Options.of("chat_id", "pin")


    val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
        emptySet(), "chatId")


    val booleanAdapter: JsonAdapter<kotlin.Boolean> =
        moshi.adapter(kotlin.Boolean::class.javaPrimitiveType!!,
            emptySet(), "isPinned")

    override fun toString(): kotlin.String = buildString(43) { append("GeneratedJsonAdapter(NetworkPinChatRequest)") }

    override fun fromJson(reader: JsonReader): NetworkPinChatRequest {
        var chatId: kotlin.String? = null
        var isPinned: kotlin.Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra fields in the payload are skipped, so they do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
                    "chat_id", reader)
                1 -> isPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinned",
                            "pin", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so key order does not matter. A
        // missing pin throws missingProperty naming both isPinned and pin.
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
}
