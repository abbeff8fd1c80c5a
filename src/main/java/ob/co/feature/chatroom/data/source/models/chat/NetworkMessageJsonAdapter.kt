/*
 * Converts NetworkMessage to and from a JSON object with snake_case keys. fromJson collects values
 * in any order, skips unknown keys, rejects null for required properties and reports required keys
 * that never appeared. files is the only defaulted property, so its presence decides how the
 * result is built: either the plain constructor or the reflected default-arguments constructor,
 * which is cached in constructor. toJson writes all eight keys in declaration order.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class NetworkMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkMessage>() {
    @Volatile
    var constructor: Constructor<NetworkMessage>? = null

    /**
     * Index order drives fromJson's when branches. files is index 7, which matches its constructor
     * position and bit 7 of the mask.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "session_id", "text", "sender", "created_at_ms",
        "read_at_ms", "edited_at_ms", "files")


    val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
        emptySet(), "id")


    val longAdapter: JsonAdapter<kotlin.Long> = moshi.adapter(kotlin.Long::class.javaPrimitiveType!!,
        emptySet(), "createdAtMs")


    /**
     * The boxed Long type lets a JSON null come back as null for read_at_ms and edited_at_ms.
     */
    val nullableLongAdapter: JsonAdapter<kotlin.Long?> = moshi.adapter(kotlin.Long::class.java,
        emptySet(), "readAtMs")


    /**
     * A JSON null for files is rejected in fromJson, so an empty list must arrive as [] or the key
     * must be left out.
     */
    val filesAdapter: JsonAdapter<kotlin.collections.List<kotlin.String>> =
        moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
            kotlin.String::class.java), emptySet(), "files")

    override fun toString(): kotlin.String = buildString(36) { append("GeneratedJsonAdapter(NetworkMessage)") }

    override fun fromJson(reader: JsonReader): NetworkMessage {
        var id: kotlin.String? = null
        var sessionId: kotlin.String? = null
        var text: kotlin.String? = null
        var sender: kotlin.String? = null
        var createdAtMs: kotlin.Long? = null
        // readAtMs and editedAtMs have no default, so an absent key simply leaves null and uses no
        // mask bit.
        var readAtMs: kotlin.Long? = null
        var editedAtMs: kotlin.Long? = null
        var files: kotlin.collections.List<kotlin.String>? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is left unread by selectName, so its name and value are
                    // skipped here instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> sessionId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sessionId", "session_id", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                    reader)
                3 -> sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender",
                            "sender", reader)
                4 -> {
                    createdAtMs = longAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("createdAtMs", "created_at_ms", reader)
                }
                5 -> {
                    // There is no null check, so a JSON null is stored as it is.
                    readAtMs = nullableLongAdapter.fromJson(reader)
                }
                6 ->  {
                    editedAtMs = nullableLongAdapter.fromJson(reader)
                }
                7 -> {
                    files = filesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files",
                        reader)
                    // Clears bit 7, the position of the files parameter, so the default empty list
                    // is not substituted.
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff7f is -1 with only bit 7 cleared, reached exactly when files appeared. In that
        // case the ordinary constructor gets every value, and files was already checked for null
        // when it was read.
        if (mask0 == 0xffffff7f.toInt()) {
            return NetworkMessage(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    sessionId = sessionId ?: throw Util.missingProperty("sessionId",
                            "session_id", reader),
                    text = text ?: throw Util.missingProperty("text", "text", reader),
                    sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
                    createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs",
                            "created_at_ms", reader),
                    readAtMs = readAtMs as kotlin.Long?,
                    editedAtMs = editedAtMs as kotlin.Long?,
                    files = Objects.requireNonNull<kotlin.collections.List<kotlin.String>>(files)
            )
        } else {
            val defaultConstructorMarker: Any? = null
            // The signature lists the eight properties, with createdAtMs primitive and the
            // timestamps boxed, then the Int mask and the marker. It must match NetworkMessage's
            // constructor exactly, or getDeclaredConstructor throws.
            val localConstructor: Constructor<NetworkMessage> =
                this.constructor ?:
                NetworkMessage::class.java.getDeclaredConstructor(kotlin.String::class.java,
                        kotlin.String::class.java, kotlin.String::class.java,
                        kotlin.String::class.java, kotlin.Long::class.javaPrimitiveType!!,
                        kotlin.Long::class.java, kotlin.Long::class.java,
                        kotlin.collections.List::class.java, kotlin.Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructor = it
                }
            // files is null on this path. With bit 7 still set, the constructor ignores it and
            // uses emptyList().
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
                text ?: throw Util.missingProperty("text", "text", reader), sender ?: throw Util.missingProperty("sender",
                        "sender", reader), createdAtMs ?: throw Util.missingProperty("createdAtMs",
                        "created_at_ms", reader), readAtMs as kotlin.Long?, editedAtMs as
                        kotlin.Long?, files, mask0, defaultConstructorMarker)
        }
    }

    /**
     * Emits read_at_ms and edited_at_ms even when they are null. Whether those null entries reach
     * the output is left to the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("sender")
        stringAdapter.toJson(writer, value_.sender)
        writer.name("created_at_ms")
        longAdapter.toJson(writer, value_.createdAtMs)
        writer.name("read_at_ms")
        nullableLongAdapter.toJson(writer, value_.readAtMs)
        writer.name("edited_at_ms")
        nullableLongAdapter.toJson(writer, value_.editedAtMs)
        writer.name("files")
        filesAdapter.toJson(writer, value_.files)

        writer.endObject()
    }
}
