/*
 * Converts NetworkChat to and from a JSON object with Moshi, mapping twelve snake_case keys onto
 * the data class properties. The constructor asks the given Moshi instance for one delegate
 * adapter per value type, and both directions reuse these for every field of that type. fromJson
 * gathers each key into a nullable local while scanning, then builds the object only after the
 * closing brace, so key order in the input does not matter. toJson always writes the twelve keys
 * in one fixed order and leaves null handling for optional fields to the nullable delegates.
 */
package ob.co.shared.chat.data.source.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkChatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkChat>() {
    /**
     * selectName returns a key's position in this list, so the order must match the numbered
     * branches in fromJson; for example, "updated_at_ms" is index 3 and goes to branch 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "expert_id", "created_at_ms", "updated_at_ms", "unread_messages_count",
            "is_pinned_by_user", "is_pinned_by_user_at_ms", "is_archived_by_user",
            "is_archived_by_user_at_ms", "last_message_id", "last_session_id",
            "last_client_side_interaction_at_ms")

    /**
     * Shared by the two required text fields, id and expertId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Shared by the three required timestamps: createdAtMs, pinnedAtMs and archivedAtMs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "createdAtMs")

    /**
     * javaObjectType asks for the boxed Long so the result can be null; this adapter serves
     * updatedAtMs and lastClientSideInteractionAtMs.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "updatedAtMs")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "unreadMessagesCount")

    /**
     * Shared by isPinned and isArchived.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isPinned")

    /**
     * Serves lastMessageId and lastSessionId, which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastMessageId")

    /**
     * 33 is the builder's starting capacity, equal to the 21 + 11 + 1 characters of the label.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("NetworkChat").append(')') }

    override fun fromJson(reader: JsonReader): NetworkChat {
        // Every local starts as null so that after the loop a null marks a key that never
        // appeared.
        var id: String? = null
        var expertId: String? = null
        var createdAtMs: Long? = null
        var updatedAtMs: Long? = null
        var unreadMessagesCount: Int? = null
        var isPinned: Boolean? = null
        var pinnedAtMs: Long? = null
        var isArchived: Boolean? = null
        var archivedAtMs: Long? = null
        var lastMessageId: String? = null
        var lastSessionId: String? = null
        var lastClientSideInteractionAtMs: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once, naming both the property and the
                // JSON key. A key that appears twice keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> expertId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expertId", "expert_id", reader)
                2 -> createdAtMs = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdAtMs", "created_at_ms", reader)
                // Optional keys accept null and stay null if absent.
                3 -> updatedAtMs = nullableLongAdapter.fromJson(reader)
                4 -> unreadMessagesCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("unreadMessagesCount", "unread_messages_count", reader)
                5 -> isPinned = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPinned", "is_pinned_by_user", reader)
                6 -> pinnedAtMs = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pinnedAtMs", "is_pinned_by_user_at_ms", reader)
                7 -> isArchived = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isArchived", "is_archived_by_user", reader)
                8 -> archivedAtMs = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("archivedAtMs", "is_archived_by_user_at_ms", reader)
                9 -> lastMessageId = nullableStringAdapter.fromJson(reader)
                10 -> lastSessionId = nullableStringAdapter.fromJson(reader)
                11 -> lastClientSideInteractionAtMs = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, even a nested object or array, are
                    // consumed so the loop can go on to the next key.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, so a malformed object ends with a
        // reader error rather than a half-checked result.
        reader.endObject()
        // Required values are checked in argument order. For example, {"id":"a"} passes the id
        // check and then fails on expert_id.
        return NetworkChat(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            expertId = expertId ?: throw Util.missingProperty("expertId", "expert_id", reader),
            createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms",
                    reader),
            updatedAtMs = updatedAtMs,
            unreadMessagesCount = unreadMessagesCount ?: throw
            Util.missingProperty("unreadMessagesCount", "unread_messages_count", reader),
            isPinned = isPinned ?: throw Util.missingProperty("isPinned", "is_pinned_by_user",
                    reader),
            pinnedAtMs = pinnedAtMs ?: throw Util.missingProperty("pinnedAtMs",
                    "is_pinned_by_user_at_ms", reader),
            isArchived = isArchived ?: throw Util.missingProperty("isArchived",
                    "is_archived_by_user", reader),
            archivedAtMs = archivedAtMs ?: throw Util.missingProperty("archivedAtMs",
                    "is_archived_by_user_at_ms", reader),
            lastMessageId = lastMessageId,
            lastSessionId = lastSessionId,
            lastClientSideInteractionAtMs = lastClientSideInteractionAtMs
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkChat?
    ) {
        // This adapter cannot write a null chat directly.
        if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("expert_id")
        stringAdapter.toJson(writer, value.expertId)
        writer.name("created_at_ms")
        longAdapter.toJson(writer, value.createdAtMs)
        writer.name("updated_at_ms")
        // Nullable fields go through the nullable delegates, so a null value is written by those
        // delegates and is not rejected here.
        nullableLongAdapter.toJson(writer, value.updatedAtMs)
        writer.name("unread_messages_count")
        intAdapter.toJson(writer, value.unreadMessagesCount)
        writer.name("is_pinned_by_user")
        booleanAdapter.toJson(writer, value.isPinned)
        writer.name("is_pinned_by_user_at_ms")
        longAdapter.toJson(writer, value.pinnedAtMs)
        writer.name("is_archived_by_user")
        booleanAdapter.toJson(writer, value.isArchived)
        writer.name("is_archived_by_user_at_ms")
        longAdapter.toJson(writer, value.archivedAtMs)
        writer.name("last_message_id")
        nullableStringAdapter.toJson(writer, value.lastMessageId)
        writer.name("last_session_id")
        nullableStringAdapter.toJson(writer, value.lastSessionId)
        writer.name("last_client_side_interaction_at_ms")
        nullableLongAdapter.toJson(writer, value.lastClientSideInteractionAtMs)
        writer.endObject()
    }
}
