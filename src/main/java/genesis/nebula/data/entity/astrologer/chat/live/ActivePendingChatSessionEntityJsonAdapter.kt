/*
 * Converts ActivePendingChatSessionEntity to and from JSON using Moshi's streaming reader and
 * writer. fromJson walks the object's keys, matching each one against a fixed options table and
 * storing values in nullable locals. It builds the entity only after endObject, so missing
 * required keys are found once the whole object has been read. toJson writes the three keys in a
 * fixed order through the same string adapters.
 */
package genesis.nebula.data.entity.astrologer.chat.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivePendingChatSessionEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivePendingChatSessionEntity>() {

    /**
     * The order of the keys here sets the indices that selectName returns: 0 for chat_id, 1 for
     * uuid, 2 for type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chat_id", "uuid", "type")

    /**
     * Shared by both required fields, chatId and sessionId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "chatId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ActivePendingChatSessionEntity {
        var chatId: String? = null
        var sessionId: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull. A
                // repeated key overwrites the value read earlier.
                0 -> chatId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "chatId",
                        "chat_id",
                        reader
                    )

                1 -> sessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "sessionId",
                        "uuid",
                        reader
                    )

                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared leaves its local null and raises missingProperty
        // here. A missing type is allowed and stays null.
        return ActivePendingChatSessionEntity(
            chatId = chatId
                ?: throw Util.missingProperty(
                    "chatId",
                    "chat_id",
                    reader
                ),
            sessionId = sessionId ?: throw Util.missingProperty(
                "sessionId",
                "uuid",
                reader
            ),
            type = type
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActivePendingChatSessionEntity?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat_id")
        stringAdapter.toJson(writer, value_.chatId)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(52).append("GeneratedJsonAdapter(ActivePendingChatSessionEntity)").toString()
}
