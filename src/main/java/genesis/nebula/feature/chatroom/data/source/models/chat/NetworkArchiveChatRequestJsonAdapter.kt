/*
 * Converts NetworkArchiveChatRequest to and from a JSON object with the keys "chat_id" and
 * "archive", using one Moshi adapter per field type that lives as long as this adapter. fromJson
 * accepts the keys in any order. A repeated key keeps its last value and unknown keys are skipped.
 * Only after the object closes does it check that both fields were seen. toJson always writes both
 * keys in the same order.
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class NetworkArchiveChatRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkArchiveChatRequest>() {
    /**
     * The positions here are the indexes that selectName returns: 0 for "chat_id" and 1 for
     * "archive".
     */
    private val options: Options = Options.of("chat_id", "archive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chatId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isArchived",
    )

    override fun fromJson(reader: JsonReader): NetworkArchiveChatRequest {
        var chatId: String? = null
        var isArchived: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both fields are non-nullable, so an explicit JSON null fails here at once with
                // unexpectedNull instead of waiting for the final check.
                0 -> chatId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "chatId",
                    "chat_id",
                    reader,
                )

                1 -> isArchived = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isArchived", "archive",
                    reader,
                )

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name must be
                    // skipped before its value; this keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports both the
        // Kotlin property and the JSON key.
        return NetworkArchiveChatRequest(chatId = chatId ?: throw missingProperty("chatId", "chat_id", reader), isArchived = isArchived ?: throw missingProperty(
            "isArchived", "archive",
            reader,
        ))
    }

    override fun toJson(writer: JsonWriter, value: NetworkArchiveChatRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat_id")
        stringAdapter.toJson(writer, value.chatId)
        writer.name("archive")
        booleanAdapter.toJson(writer, value.isArchived)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the exact length of the label: 21 characters of prefix, 25 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("NetworkArchiveChatRequest").append(')')
    }
}
