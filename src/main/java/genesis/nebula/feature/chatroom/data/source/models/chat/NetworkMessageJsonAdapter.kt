/*
 * Converts between JSON objects and NetworkMessage, mapping snake_case keys such as created_at_ms
 * onto the Kotlin properties. Reading walks the object once and matches each key against the
 * options table. Each value goes to a per-type adapter taken from the Moshi instance at
 * construction, and a bit mask records whether the defaulted files value appeared. After the
 * object closes, required fields are checked and the message is built either directly or through
 * Kotlin's synthetic defaults constructor, whose lookup is cached in constructorRef. Writing emits
 * all seven keys in a fixed order.
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * JsonAdapter for [NetworkMessage].
 * ```
 */
public class NetworkMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkMessage>() {
    /**
     * Key order here fixes the indexes selectName returns, so the branches in fromJson must keep
     * the same numbering, with 0 for id through 6 for files.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "sender",
            "created_at_ms", "read_at_ms", "edited_at_ms", "files")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "createdAtMs")

    /**
     * Looked up with the boxed Long type, so a JSON null reads as null instead of failing;
     * read_at_ms and edited_at_ms both use it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "readAtMs")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "files")

    /**
     * Caches the reflective defaults constructor. Concurrent first reads may each look it up, and
     * the volatile write lets later reads on any thread reuse the stored one.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkMessage>? = null

    override fun fromJson(reader: JsonReader): NetworkMessage {
        // Every bit starts set. In Kotlin's defaults constructor a set bit means that parameter
        // takes its default, and only bit 6 (files) is ever cleared here.
        var mask0 = -1
        var id: String? = null
        var text: String? = null
        var sender: String? = null
        var createdAtMs: Long? = null

        var readAtMs: Long? = null
        var editedAtMs: Long? = null
        var files: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
                2 -> {
                    sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender",
                            "sender", reader)
                }
                3 -> {
                    // An explicit null for a required field fails at once; an absent one is caught
                    // only after the object ends.
                    createdAtMs = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createdAtMs", "created_at_ms", reader)
                }
                4 -> {
                    readAtMs = nullableLongAdapter.fromJson(reader)
                }
                5 -> {
                    editedAtMs = nullableLongAdapter.fromJson(reader)
                }
                6 -> {
                    files = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("files", "files", reader)
                    // Clearing bit 6 (0x40) turns -1 into 0xffffffbf, which marks files as
                    // supplied so its emptyList default is not applied.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // With a files key, mask0 is 0xffffffbf and the plain constructor runs. Without one it
        // stays -1 and files is still null, so the reflective path supplies emptyList.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NetworkMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
                createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs",
                        "created_at_ms", reader),
                readAtMs = readAtMs,
                editedAtMs = editedAtMs,
                files = files!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: NetworkMessage::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaObjectType, Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that identifies the synthetic
            // constructor, and files may be null here because the mask tells the constructor to
            // replace it.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                text ?: throw Util.missingProperty("text", "text", reader),
                sender ?: throw Util.missingProperty("sender", "sender", reader),
                createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms", reader),
                readAtMs,
                editedAtMs,
                files,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkMessage?) {
        // Refuses null; callers that need null output must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("sender")
        stringAdapter.toJson(writer, value_.sender)

        writer.name("created_at_ms")
        longAdapter.toJson(writer, value_.createdAtMs)

        writer.name("read_at_ms")
        // Whether a null time keeps its key depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.readAtMs)

        writer.name("edited_at_ms")
        nullableLongAdapter.toJson(writer, value_.editedAtMs)

        writer.name("files")
        listOfStringAdapter.toJson(writer, value_.files)

        writer.endObject()
    }

    /**
     * Capacity 36 matches the result's length: 21 characters for the prefix and opening
     * parenthesis, 14 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("NetworkMessage").append(')') }
}
