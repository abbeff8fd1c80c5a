/*
 * Converts NetworkChat to and from JSON by combining scalar adapters with nested adapters that
 * Moshi supplies for NetworkExpert and NetworkMessage. fromJson reads the keys in any order into
 * nullable locals. After the object closes, it builds the chat, throwing missingProperty for the
 * first required field still unset. Nullable fields simply stay null when absent. toJson writes
 * all twelve keys in declaration order and hands each value to the adapter of its type.
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class NetworkChatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkChat>() {
    /**
     * The order of these names fixes the indexes 0 to 11 used in fromJson, so inserting a name
     * anywhere but the end would shift every later branch.
     */
    private val options: Options = Options.of(
        "id",
        "created_at_ms",
        "updated_at_ms",
        "is_pinned_by_user",
        "is_pinned_by_user_at_ms",
        "is_archived_by_user",
        "is_archived_by_user_at_ms",
        "unread_messages_count",
        "last_session_id",
        "last_client_side_interaction_at_ms",
        "expert",
        "last_message",
    )

    /**
     * The string adapter is shared by every non-null string field, though here only id uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A single long adapter reads createdAtMs, updatedAtMs, isPinnedByUserAtMs and
     * isArchivedByUserAtMs; the property name only labels the lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createdAtMs")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isPinnedByUser",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unreadMessagesCount")

    /**
     * It is built from the same String class as stringAdapter, so the two differ only in how
     * fromJson treats a null: this one keeps it, while the required string fields throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastSessionId")

    /**
     * javaObjectType asks for the boxed Long rather than the primitive long, so a JSON null can
     * come back as null for this optional timestamp.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "lastClientSideInteractionAtMs",
    )

    /**
     * The expert adapter is declared non-null; a null from it is still caught by the elvis check
     * in fromJson.
     */
    private val expertAdapter: JsonAdapter<NetworkExpert> = moshi.adapter(NetworkExpert::class.java, emptySet(), "expert")

    /**
     * Unlike the expert adapter, this one is typed nullable, and its result is stored without any
     * null check.
     */
    private val messageAdapter: JsonAdapter<NetworkMessage?> =
        moshi.adapter(NetworkMessage::class.java, emptySet(), "lastMessage")

    /**
     * Every local starts as null so the final step can tell an absent key from a present one; for
     * the required fields, null means that no value was read.
     */
    override fun fromJson(reader: JsonReader): NetworkChat {
        var id: String? = null
        var createdAtMs: Long? = null
        var updatedAtMs: Long? = null
        var isPinnedByUser: Boolean? = null
        var isPinnedByUserAtMs: Long? = null
        var isArchivedByUser: Boolean? = null
        var isArchivedByUserAtMs: Long? = null
        var unreadMessagesCount: Int? = null
        var lastSessionId: String? = null
        var lastClientSideInteractionAtMs: Long? = null
        var expert: NetworkExpert? = null
        var lastMessage: NetworkMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "id" key overwrites the earlier value; only the last one counts.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                1 -> createdAtMs = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "createdAtMs", "created_at_ms",
                    reader,
                )

                2 -> updatedAtMs = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "updatedAtMs", "updated_at_ms",
                    reader,
                )

                3 -> isPinnedByUser = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isPinnedByUser", "is_pinned_by_user",
                    reader,
                )

                4 -> isPinnedByUserAtMs = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isPinnedByUserAtMs", "is_pinned_by_user_at_ms",
                    reader,
                )

                5 -> isArchivedByUser = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isArchivedByUser", "is_archived_by_user",
                    reader,
                )

                6 -> isArchivedByUserAtMs = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isArchivedByUserAtMs", "is_archived_by_user_at_ms",
                    reader,
                )

                // The count is read as an Int, so any range or numeric-form limits come from
                // intAdapter, not from this code.
                7 -> unreadMessagesCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "unreadMessagesCount",
                    "unread_messages_count", reader,
                )

                // An explicit null and a missing key both leave lastSessionId null, so the two
                // cases cannot be told apart after parsing.
                8 -> lastSessionId = nullableStringAdapter.fromJson(reader)
                9 -> lastClientSideInteractionAtMs = nullableLongAdapter.fromJson(reader)
                // Reading the nested object delegates the whole subtree to the expert adapter,
                // which reports its own missing or null fields.
                10 -> expert = expertAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "expert", "expert",
                    reader,
                )

                // A JSON null or an absent "last_message" both give a chat without a last message.
                11 -> lastMessage = messageAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so skipName must come before
                    // skipValue, or the reader would treat the name as the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so a payload missing several required keys reports
        // only the first of them, for example id before created_at_ms.
        return NetworkChat(
            id = id ?: throw missingProperty("id", "id", reader),
            createdAtMs = createdAtMs ?: throw missingProperty(
                "createdAtMs",
                "created_at_ms", reader,
            ),
            updatedAtMs = updatedAtMs ?: throw missingProperty(
                "updatedAtMs",
                "updated_at_ms", reader,
            ),
            isPinnedByUser = isPinnedByUser ?: throw missingProperty(
                "isPinnedByUser",
                "is_pinned_by_user", reader,
            ),
            isPinnedByUserAtMs = isPinnedByUserAtMs ?: throw missingProperty(
                "isPinnedByUserAtMs",
                "is_pinned_by_user_at_ms", reader,
            ),
            isArchivedByUser = isArchivedByUser ?: throw missingProperty(
                "isArchivedByUser",
                "is_archived_by_user", reader,
            ),
            isArchivedByUserAtMs = isArchivedByUserAtMs ?: throw missingProperty(
                "isArchivedByUserAtMs",
                "is_archived_by_user_at_ms", reader,
            ),
            unreadMessagesCount = unreadMessagesCount ?: throw missingProperty(
                "unreadMessagesCount",
                "unread_messages_count", reader,
            ),
            lastSessionId = lastSessionId,
            lastClientSideInteractionAtMs = lastClientSideInteractionAtMs,
            expert = expert ?: throw missingProperty("expert", "expert", reader),
            lastMessage = lastMessage,
        )
    }

    /**
     * Writing a null chat is refused here; callers that need null support must wrap the adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: NetworkChat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("created_at_ms")
        longAdapter.toJson(writer, value.createdAtMs)
        writer.name("updated_at_ms")
        longAdapter.toJson(writer, value.updatedAtMs)
        writer.name("is_pinned_by_user")
        booleanAdapter.toJson(writer, value.isPinnedByUser)
        writer.name("is_pinned_by_user_at_ms")
        longAdapter.toJson(writer, value.isPinnedByUserAtMs)
        writer.name("is_archived_by_user")
        booleanAdapter.toJson(writer, value.isArchivedByUser)
        writer.name("is_archived_by_user_at_ms")
        longAdapter.toJson(writer, value.isArchivedByUserAtMs)
        writer.name("unread_messages_count")
        intAdapter.toJson(writer, value.unreadMessagesCount)
        // The name is written even when the value is null; whether the key reaches the output then
        // depends on the writer's serializeNulls setting.
        writer.name("last_session_id")
        nullableStringAdapter.toJson(writer, value.lastSessionId)
        writer.name("last_client_side_interaction_at_ms")
        nullableLongAdapter.toJson(writer, value.lastClientSideInteractionAtMs)
        writer.name("expert")
        expertAdapter.toJson(writer, value.expert)
        writer.name("last_message")
        // The last message goes through the nested message adapter, and a null is handled as it
        // was for last_session_id.
        messageAdapter.toJson(writer, value.lastMessage)
        writer.endObject()
    }

    /**
     * 33 is the exact label length: 21 characters of prefix, 11 for NetworkChat and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NetworkChat").append(')')
    }
}
