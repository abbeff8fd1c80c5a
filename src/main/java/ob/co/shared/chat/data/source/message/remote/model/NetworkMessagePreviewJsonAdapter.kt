/*
 * Converts the current JSON shape of a message preview to NetworkMessagePreview and back, using
 * key id rather than uuid, saved_by_user_at_ms and read_at_ms, and no reply field. The constructor
 * obtains one delegate adapter per value type from the given Moshi, and both fromJson and toJson
 * route each property through them. Reading fills local nullables as keys arrive and validates
 * required ones only after the object ends; writing names all ten keys in a fixed order.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkMessagePreviewJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkMessagePreview>() {
    /**
     * Positions in this list are the branch numbers in fromJson, so the two must change together;
     * note read_at_ms comes last here.
     */
    private val options = JsonReader.Options.of(
        "id",
        "session_id",
        "sender",
        "text",
        "files",
        "created_at_ms",
        "edited_at_ms",
        "saved_by_user_at_ms",
        "reactions",
        "read_at_ms",
    )

    /**
     * Shared by id, session_id, sender and text; the "id" argument only labels Moshi's lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "files")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createdAtMs")

    /**
     * Boxed Long lets edited_at_ms, saved_by_user_at_ms and read_at_ms read a JSON null as Kotlin
     * null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "editedAtMs")

    private val listOfNetworkReactionAdapter: JsonAdapter<List<NetworkReaction>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkReaction::class.java),
            emptySet(),
            "reactions",
        )

    /**
     * Keys may arrive in any order; a repeated key keeps its last value. Example: an object with
     * every required key plus "edited_at_ms":null gives editedAtMs null, and savedAtMs and
     * readAtMs null because their keys are absent.
     */
    override fun fromJson(reader: JsonReader): NetworkMessagePreview {
        var id: String? = null
        var sessionId: String? = null
        var sender: String? = null
        var text: String? = null
        var files: List<String>? = null
        var createdAtMs: Long? = null
        var editedAtMs: Long? = null
        var savedAtMs: Long? = null
        var reactions: List<NetworkReaction>? = null
        var readAtMs: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null required key fails at once with unexpectedNull; a missing
                    // one fails later with missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
                }
                2 -> {
                    sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender", reader)
                }
                3 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }

                4 -> {
                    files = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files", reader)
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
                    reactions =
                        listOfNetworkReactionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reactions", "reactions", reader)
                }

                9 -> {
                    readAtMs = nullableLongAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown name is left unread by selectName, so the name and its value are
                    // both skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys are checked only after the object is fully read, so one absent key fails
        // the whole preview even if its other values parsed.
        return NetworkMessagePreview(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
            sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            files = files ?: throw Util.missingProperty("files", "files", reader),
            createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms", reader),
            editedAtMs = editedAtMs,
            savedAtMs = savedAtMs,
            reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader),
            readAtMs = readAtMs,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkMessagePreview?,
    ) {
        // Null input is refused; wrap with nullSafe() to write a nullable preview.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether null timestamps appear as keys depends on the writer's serializeNulls setting,
        // since they still pass through nullableLongAdapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("sender")
        stringAdapter.toJson(writer, value.sender)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("files")
        listOfStringAdapter.toJson(writer, value.files)
        writer.name("created_at_ms")
        longAdapter.toJson(writer, value.createdAtMs)
        writer.name("edited_at_ms")
        nullableLongAdapter.toJson(writer, value.editedAtMs)
        writer.name("saved_by_user_at_ms")
        nullableLongAdapter.toJson(writer, value.savedAtMs)
        writer.name("reactions")
        listOfNetworkReactionAdapter.toJson(writer, value.reactions)
        writer.name("read_at_ms")
        nullableLongAdapter.toJson(writer, value.readAtMs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkMessagePreview)"
}
