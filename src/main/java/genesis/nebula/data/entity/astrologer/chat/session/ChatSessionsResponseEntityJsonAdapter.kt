/*
 * Converts between JSON objects carrying a "sessions" array and ChatSessionsResponseEntity. The
 * array itself is read and written by the List<ChatSessionInfoEntity> adapter that Moshi resolves
 * once, in the constructor. fromJson walks the object one key at a time and skips any key it does
 * not know. If "sessions" repeats, the last value wins. toJson writes the single field back under
 * the same name.
 */
package genesis.nebula.data.entity.astrologer.chat.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatSessionsResponseEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatSessionsResponseEntity>() {
    /**
     * selectName returns a key's position in this list, so branch 0 below stays tied to
     * "sessions".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessions")

    private val listOfChatSessionInfoEntityAdapter: JsonAdapter<List<ChatSessionInfoEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChatSessionInfoEntity::class.java,
            ),
            emptySet(),
            "sessions",
        )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ChatSessionsResponseEntity {
        var _reader = reader
        _reader.beginObject()
        var sessions: List<ChatSessionInfoEntity>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key fails after the loop, so
                // the two cases raise different errors.
                0 -> sessions = listOfChatSessionInfoEntityAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("sessions", "sessions", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // An object without "sessions", such as {}, reaches this point with a null list and
        // throws.
        return ChatSessionsResponseEntity(
            sessions = sessions ?: throw Util.missingProperty("sessions", "sessions", _reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChatSessionsResponseEntity?,
    ) {
        // A null value makes this method throw; nullable values need a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessions")
        listOfChatSessionInfoEntityAdapter.toJson(writer, value_.sessions)
        writer.endObject()
    }

    /**
     * A capacity of 48 is 21 characters of prefix, 26 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ChatSessionsResponseEntity").append(')')
    }
}
