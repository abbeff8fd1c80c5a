/*
 * Converts the older JSON shape of a chat message to NetworkMessageLegacy and back, mapping keys
 * such as uuid, reply_to and read_at onto differently named properties. The constructor asks the
 * given Moshi for one delegate adapter per value type, and both directions route every property
 * through them. Reading gathers values into local nullables and builds the object only after the
 * whole JSON object is consumed. Writing names all eleven keys in a fixed order.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkMessageLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkMessageLegacy>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; adding or reordering a key means renumbering them.
     */
    private val options = JsonReader.Options.of(
        "uuid",
        "sender",
        "text",
        "files",
        "reply_to",
        "created_at_ms",
        "edited_at_ms",
        "saved_at_ms",
        "read_at",
        "reactions",
        "session_id",
    )

    /**
     * One String adapter serves uuid, sender, text and session_id; the "id" argument only labels
     * Moshi's lookup errors and does not choose a key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "files")

    /**
     * Parses the nested reply_to object with Moshi's adapter for NetworkMessagePreviewLegacy; its
     * result is stored with no null check, so reply_to may be null or absent.
     */
    private val preview: JsonAdapter<NetworkMessagePreviewLegacy?> =
        moshi.adapter(NetworkMessagePreviewLegacy::class.java, emptySet(), "reply")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createdAtMs")

    /**
     * Boxed Long, so a JSON null reads as Kotlin null; shared by edited_at_ms, saved_at_ms and
     * read_at.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "editedAtMs")

    private val listOfNetworkReaction: JsonAdapter<List<NetworkReaction>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkReaction::class.java),
            emptySet(),
            "reactions",
        )

    /**
     * Each local starts null and is set when its key is met; a repeated key overwrites the earlier
     * value. Example:
     * {"uuid":"a","sender":"b","text":"hi","files":[],"created_at_ms":5,"reactions":[],"session_id":"s","extra":1}
     * skips extra and yields reply, editedAtMs, savedAtMs and readAtMs as null.
     */
    override fun fromJson(reader: JsonReader): NetworkMessageLegacy {
        var uuid: String? = null
        var sender: String? = null
        var text: String? = null
        var files: List<String>? = null
        var replyTo: NetworkMessagePreviewLegacy? = null
        var createdAtMs: Long? = null
        var editedAtMs: Long? = null
        var savedAtMs: Long? = null
        var readAtMs: Long? = null
        var reactions: List<NetworkReaction>? = null
        var sessionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // naming property id and JSON key uuid; an absent key is caught later by
                    // missingProperty.
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uuid", reader)
                }
                1 -> {
                    sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender", reader)
                }
                2 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }

                3 -> {
                    files = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files", reader)
                }

                4 -> {
                    replyTo = preview.fromJson(reader)
                }

                5 -> {
                    createdAtMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAtMs", "created_at_ms", reader)
                }

                6 -> {
                    editedAtMs = nullableLongAdapter.fromJson(reader)
                }

                7 -> {
                    savedAtMs = nullableLongAdapter.fromJson(reader)
                }

                8 -> {
                    readAtMs = nullableLongAdapter.fromJson(reader)
                }

                9 -> {
                    reactions =
                        listOfNetworkReaction.fromJson(reader)
                            ?: throw Util.unexpectedNull("reactions", "reactions", reader)
                }

                10 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
                }

                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value are
                    // skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required values are checked only here, after endObject, so a missing key fails once the
        // whole object has been read; optional ones pass through as null.
        return NetworkMessageLegacy(
            id = uuid ?: throw Util.missingProperty("id", "uuid", reader),
            sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            files = files ?: throw Util.missingProperty("files", "files", reader),
            reply = replyTo,
            createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms", reader),
            editedAtMs = editedAtMs,
            savedAtMs = savedAtMs,
            readAtMs = readAtMs,
            reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkMessageLegacy?,
    ) {
        // A null message is rejected outright; callers that may pass null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null optional values still go through their adapters; whether their keys appear in the
        // output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.id)
        writer.name("sender")
        stringAdapter.toJson(writer, value.sender)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("files")
        listOfStringAdapter.toJson(writer, value.files)
        writer.name("reply_to")
        preview.toJson(writer, value.reply)
        writer.name("created_at_ms")
        longAdapter.toJson(writer, value.createdAtMs)
        writer.name("edited_at_ms")
        nullableLongAdapter.toJson(writer, value.editedAtMs)
        writer.name("saved_at_ms")
        nullableLongAdapter.toJson(writer, value.savedAtMs)
        writer.name("read_at")
        nullableLongAdapter.toJson(writer, value.readAtMs)
        writer.name("reactions")
        listOfNetworkReaction.toJson(writer, value.reactions)
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkMessageLegacy)"
}
