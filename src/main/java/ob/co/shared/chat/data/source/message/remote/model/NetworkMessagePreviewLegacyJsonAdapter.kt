/*
 * Converts NetworkMessagePreviewLegacy to and from a JSON object with snake_case keys, where the
 * id property lives under "uuid" and readAtMs under "read_at". The delegate adapters are fetched
 * from the Moshi instance once, when the adapter is built, and reused on every call. fromJson
 * collects each key into a local in any order and builds the object only after the closing brace,
 * failing if a required field is missing. toJson writes the ten properties in the same fixed order
 * as the options list.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkMessagePreviewLegacyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkMessagePreviewLegacy>() {
  public override fun toString(): String = "GeneratedJsonAdapter(NetworkMessagePreviewLegacy)"

  /**
   * selectName returns an item's position in this list, so reordering the names means renumbering
   * the when branches in fromJson; for example "created_at_ms" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "sender", "text",
      "files", "created_at_ms", "edited_at_ms", "saved_at_ms", "read_at", "reactions",
      "session_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val filesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "files")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createdAtMs")

  /**
   * Built from the boxed Long type so that a JSON null reads as null instead of failing; the
   * edited, saved and read timestamps all share it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "editedAtMs")

  private val reactionsAdapter: JsonAdapter<List<NetworkReaction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkReaction::class.java),
      emptySet(), "reactions")

  /**
   * Every local starts as null, so after the loop null means the key never appeared; a key that
   * repeats overwrites its earlier value.
   */
  public override fun fromJson(reader: JsonReader): NetworkMessagePreviewLegacy? {
    var id: String? = null
    var sender: String? = null
    var text: String? = null
    var files: List<String>? = null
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
          // A required key that is present but null, such as "uuid": null, raises
          // JsonDataException naming both the property and the JSON key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uuid", reader)
        }
        1 -> {
          sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender",
              reader)
        }
        2 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        3 -> {
          files = filesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files",
              reader)
        }
        4 -> {
          createdAtMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAtMs",
              "created_at_ms", reader)
        }
        5 -> {
          // No null check here: the edited, saved and read times may be null or absent and pass
          // through as null.
          editedAtMs = nullableLongAdapter.fromJson(reader)
        }
        6 -> {
          savedAtMs = nullableLongAdapter.fromJson(reader)
        }
        7 -> {
          readAtMs = nullableLongAdapter.fromJson(reader)
        }
        8 -> {
          reactions = reactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactions",
              "reactions", reader)
        }
        9 -> {
          sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
              "session_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed whole, including nested objects or arrays, so extra
          // server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required properties are reported here, only after the whole object has been
    // consumed; the three optional timestamps default to null.
    return NetworkMessagePreviewLegacy(
        id = id ?: throw Util.missingProperty("id", "uuid", reader),
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        files = files ?: throw Util.missingProperty("files", "files", reader),
        createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms",
            reader),
        editedAtMs = editedAtMs,
        savedAtMs = savedAtMs,
        readAtMs = readAtMs,
        reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkMessagePreviewLegacy?): Unit {
    // A null instance is rejected instead of being written as JSON null; callers that need JSON
    // null should wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sender")
    stringAdapter.toJson(writer, value_.sender)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("files")
    filesAdapter.toJson(writer, value_.files)
    writer.name("created_at_ms")
    longAdapter.toJson(writer, value_.createdAtMs)
    writer.name("edited_at_ms")
    // A null timestamp is written as JSON null through the nullable adapter, and the writer's
    // serializeNulls setting decides whether the key is kept.
    nullableLongAdapter.toJson(writer, value_.editedAtMs)
    writer.name("saved_at_ms")
    nullableLongAdapter.toJson(writer, value_.savedAtMs)
    writer.name("read_at")
    nullableLongAdapter.toJson(writer, value_.readAtMs)
    writer.name("reactions")
    reactionsAdapter.toJson(writer, value_.reactions)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
