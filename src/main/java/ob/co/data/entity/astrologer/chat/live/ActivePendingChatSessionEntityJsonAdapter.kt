/*
 * Converts JSON objects to and from ActivePendingChatSessionEntity with Moshi. Reading collects
 * each key into a local, then builds the object. If the config key appeared, it uses the primary
 * constructor. Otherwise it uses Kotlin's synthetic defaults constructor, which it finds by
 * reflection once and caches. Writing always emits all four keys in order.
 */
package ob.co.data.entity.astrologer.chat.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ob.co.data.entity.astrologer.chat.session.ChatSessionConfigEntity

class ActivePendingChatSessionEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivePendingChatSessionEntity>() {
    /**
     * Order matters: selectName returns the index in this list, and the when branches in fromJson
     * match it (0 chat_id, 1 uuid, 2 type, 3 config).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("chat_id", "uuid", "type", "config")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "chatId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "type"
        )

    private val nullableChatSessionConfigEntityAdapter:
            JsonAdapter<ChatSessionConfigEntity?> =
        moshi.adapter(
            ChatSessionConfigEntity::class.java,
            emptySet(),
            "config"
        )

    /**
     * Caches the defaults constructor after the first lookup. It is volatile so that a reference
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef:
            Constructor<ActivePendingChatSessionEntity>? = null

    override fun fromJson(reader: JsonReader): ActivePendingChatSessionEntity {
        var chatId: String? = null
        var sessionId: String? = null
        var type: String? = null
        var config: ChatSessionConfigEntity? = null
        // All bits set means every parameter that has a default takes it. Only config, bit 3
        // (value 8), has one, so clearing that bit turns -1 into -9.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and both the name and its value are skipped. A repeated key
            // overwrites the earlier value. A JSON null for chat_id or uuid throws at once, while
            // a null type is kept.
            when (reader.selectName(options)) {
                0 -> chatId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chatId",
                        "chat_id",
                        reader
                    )

                1 -> sessionId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessionId",
                        "uuid",
                        reader
                    )

                2 -> type =
                    nullableStringAdapter.fromJson(reader)

                3 -> {
                    config = nullableChatSessionConfigEntityAdapter.fromJson(reader)
                    // Set even when config is JSON null, so an explicit null still goes through
                    // the primary constructor.
                    mask = -9
                }

                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // Both paths throw a missing-property error if chat_id or uuid never appeared. An absent
        // type simply stays null.
        if (mask == -9) {
            return ActivePendingChatSessionEntity(
                chatId = chatId ?: throw Util.missingProperty("chatId",
                    "chat_id", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId",
                    "uuid", reader),
                type = type,
                config = config,
            )
        }
        // Reached only when config was absent. The synthetic constructor takes the four fields
        // plus the mask and a marker, and with mask -1 it fills config with its declared default,
        // null.
        val localConstructor = constructorRef
            ?: ActivePendingChatSessionEntity::
        class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            ChatSessionConfigEntity::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        return localConstructor.newInstance(
            chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
            sessionId ?: throw Util.missingProperty("sessionId", "uuid", reader),
            type,
            config,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActivePendingChatSessionEntity?
    ) {
        // Throws instead of writing null; wrapping the adapter with nullSafe() handles null
        // values.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat_id")
        stringAdapter.toJson(writer, value_.chatId)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("config")
        nullableChatSessionConfigEntityAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ActivePendingChatSessionEntity)"
}
