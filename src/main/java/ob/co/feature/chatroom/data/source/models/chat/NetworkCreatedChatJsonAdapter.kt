/*
 * Converts a chat record between its snake_case JSON object and NetworkCreatedChat. Reading walks
 * the object's keys once and matches each against a fixed name table. It fills one local per
 * property, then builds the model only after the whole object is read, so required fields can be
 * checked whatever order the keys arrive in. Writing emits all eleven keys in a fixed order. Both
 * directions share the per-type adapters held as fields, which come from the Moshi instance given
 * to the constructor.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkCreatedChatJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCreatedChat>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "expert_id",
            "created_at_ms",
            "updated_at_ms",
            "unread_messages_count",
            "is_pinned_by_user",
            "is_pinned_by_user_at_ms",
            "is_archived_by_user",
            "is_archived_by_user_at_ms",
            "last_session_id",
            "last_client_side_interaction_at_ms")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "createdAtMs")

    /**
     * Shared by updated_at_ms and last_client_side_interaction_at_ms. Unlike longAdapter, a JSON
     * null passes through as a Kotlin null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "updatedAtMs")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "unreadMessagesCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isPinnedByUser")

    /**
     * Only last_session_id uses this, so it is the one string key that may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "lastSessionId")

    /**
     * Rejects a required key present with an explicit null right away via unexpectedNull. A
     * required key that never appears is caught only after endObject, via missingProperty.
     */
    override fun fromJson(reader: JsonReader): NetworkCreatedChat {
        // Each local stays null until its key is seen, so null here means "not yet read". If a key
        // repeats, the last value wins.
        var id: String? = null
        var expertId: String? = null
        var createdAtMs: Long? = null
        var updatedAtMs: Long? = null
        var unreadMessagesCount: Int? = null
        var isPinnedByUser: Boolean? = null
        var isPinnedByUserAtMs: Long? = null
        var isArchivedByUser: Boolean? = null
        var isArchivedByUserAtMs: Long? = null
        var lastSessionId: String? = null
        var lastClientSideInteractionAtMs: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Yields the key's index in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                // For example, {"id": null} lands here, and stringAdapter returns null, so parsing
                // stops with an unexpectedNull error naming both the Kotlin property and the JSON
                // key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> expertId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("expertId", "expert_id", reader)
                2 -> createdAtMs =
                    longAdapter.fromJson(reader) ?: throw unexpectedNull("createdAtMs", "created_at_ms", reader)

                // No elvis here: null or an absent key both leave updatedAtMs null, which the
                // constructor accepts.
                3 -> updatedAtMs = nullableLongAdapter.fromJson(reader)
                4 -> unreadMessagesCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("unreadMessagesCount", "unread_messages_count", reader)

                5 -> isPinnedByUser = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isPinnedByUser", "is_pinned_by_user", reader)

                6 -> isPinnedByUserAtMs = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isPinnedByUserAtMs", "is_pinned_by_user_at_ms", reader)

                7 -> isArchivedByUser = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isArchivedByUser", "is_archived_by_user", reader)

                8 -> isArchivedByUserAtMs = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isArchivedByUserAtMs", "is_archived_by_user_at_ms", reader)

                9 -> lastSessionId = nullableStringAdapter.fromJson(reader)
                10 -> lastClientSideInteractionAtMs = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON object lacking created_at_ms ends the loop with createdAtMs still null, so the
        // elvis below throws missingProperty. The three nullable fields are passed through
        // unchecked.
        return NetworkCreatedChat(
            id = id ?: throw missingProperty("id", "id", reader),
            expertId = expertId ?: throw missingProperty("expertId", "expert_id", reader),
            createdAtMs = createdAtMs ?: throw missingProperty("createdAtMs", "created_at_ms", reader),
            updatedAtMs = updatedAtMs,
            unreadMessagesCount = unreadMessagesCount
                    ?: throw missingProperty("unreadMessagesCount", "unread_messages_count", reader),
            isPinnedByUser =
            isPinnedByUser ?: throw missingProperty("isPinnedByUser", "is_pinned_by_user", reader),
            isPinnedByUserAtMs = isPinnedByUserAtMs
                    ?: throw missingProperty("isPinnedByUserAtMs", "is_pinned_by_user_at_ms", reader),
            isArchivedByUser = isArchivedByUser
                    ?: throw missingProperty("isArchivedByUser", "is_archived_by_user", reader),
            isArchivedByUserAtMs = isArchivedByUserAtMs
                    ?: throw missingProperty("isArchivedByUserAtMs", "is_archived_by_user_at_ms", reader),
            lastSessionId = lastSessionId,
            lastClientSideInteractionAtMs = lastClientSideInteractionAtMs
        )
    }

    /**
     * Takes a non-null value only. Callers needing null support must wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkCreatedChat?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("expert_id")
        stringAdapter.toJson(writer, value_.expertId)
        writer.name("created_at_ms")
        longAdapter.toJson(writer, value_.createdAtMs)
        writer.name("updated_at_ms")
        // Null properties go through the nullable adapters. Whether a null key is actually emitted
        // then depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.updatedAtMs)
        writer.name("unread_messages_count")
        intAdapter.toJson(writer, value_.unreadMessagesCount)
        writer.name("is_pinned_by_user")
        booleanAdapter.toJson(writer, value_.isPinnedByUser)
        writer.name("is_pinned_by_user_at_ms")
        longAdapter.toJson(writer, value_.isPinnedByUserAtMs)
        writer.name("is_archived_by_user")
        booleanAdapter.toJson(writer, value_.isArchivedByUser)
        writer.name("is_archived_by_user_at_ms")
        longAdapter.toJson(writer, value_.isArchivedByUserAtMs)
        writer.name("last_session_id")
        nullableStringAdapter.toJson(writer, value_.lastSessionId)
        writer.name("last_client_side_interaction_at_ms")
        nullableLongAdapter.toJson(writer, value_.lastClientSideInteractionAtMs)
        writer.endObject()
    }

    /**
     * The label only identifies the adapter in debugging output; it does not affect parsing or
     * writing.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkCreatedChat").append(')')
    }
}
