/*
 * Reads and writes NetworkMessage as a JSON object with eleven keys, and hands each value to a
 * Moshi adapter chosen by the property's type. fromJson scans the keys in any order and stores
 * each value in a local variable. After the object closes, it checks that the seven required
 * values were found, while reply, edited_at_ms, saved_by_user_at_ms and read_at_ms may be null or
 * absent. toJson writes all eleven keys in a fixed order.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkMessage>() {
  /**
   * Each name's position here is the index selectName returns, so this list and the when branches
   * in fromJson must stay in the same order. For example, "reply" is 5 and "read_at_ms" is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "session_id", "sender",
      "text", "files", "reply", "created_at_ms", "edited_at_ms", "saved_by_user_at_ms", "reactions",
      "read_at_ms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "files")

  private val replyAdapter: JsonAdapter<NetworkMessagePreview?> =
      moshi.adapter(NetworkMessagePreview::class.java, emptySet(), "reply")

  /**
   * Long::class.java is the primitive long type here, while nullableLongAdapter uses the boxed
   * type so it can return null for the three optional timestamps.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createdAtMs")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "editedAtMs")

  private val reactionsAdapter: JsonAdapter<List<NetworkReaction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkReaction::class.java),
      emptySet(), "reactions")

  /**
   * Every local starts as null, so null after the loop means the key never appeared. A required
   * key that is present with a JSON null is rejected inside the loop by unexpectedNull.
   */
  public override fun fromJson(reader: JsonReader): NetworkMessage {
    var id: String? = null
    var sessionId: String? = null
    var sender: String? = null
    var text: String? = null
    var files: List<String>? = null
    var reply: NetworkMessagePreview? = null
    var createdAtMs: Long? = null
    var editedAtMs: Long? = null
    var savedAtMs: Long? = null
    var reactions: List<NetworkReaction>? = null
    var readAtMs: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)
        2 -> sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender",
            reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        4 -> files = listStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files",
            reader)
        // The result of replyAdapter is stored without a null check, so a null reply is kept just
        // like an absent one.
        5 -> reply = replyAdapter.fromJson(reader)
        6 -> createdAtMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAtMs",
            "created_at_ms", reader)
        7 -> editedAtMs = nullableLongAdapter.fromJson(reader)
        8 -> savedAtMs = nullableLongAdapter.fromJson(reader)
        9 -> reactions = reactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactions",
            "reactions", reader)
        10 -> readAtMs = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order, so when several keys are missing the error names id
    // first, then session_id, and so on.
    return NetworkMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        files = files ?: throw Util.missingProperty("files", "files", reader),
        reply = reply,
        createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms", reader),
        editedAtMs = editedAtMs,
        savedAtMs = savedAtMs,
        reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader),
        readAtMs = readAtMs
    )
  }

  /**
   * Nullable properties are passed to their adapters after the key has been written. Whether a
   * null then appears in the output depends on the writer's null-serialization setting.
   */
  public override fun toJson(writer: JsonWriter, value_: NetworkMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("sender")
    stringAdapter.toJson(writer, value_.sender)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("files")
    listStringAdapter.toJson(writer, value_.files)
    writer.name("reply")
    replyAdapter.toJson(writer, value_.reply)
    writer.name("created_at_ms")
    longAdapter.toJson(writer, value_.createdAtMs)
    writer.name("edited_at_ms")
    nullableLongAdapter.toJson(writer, value_.editedAtMs)
    writer.name("saved_by_user_at_ms")
    nullableLongAdapter.toJson(writer, value_.savedAtMs)
    writer.name("reactions")
    reactionsAdapter.toJson(writer, value_.reactions)
    writer.name("read_at_ms")
    nullableLongAdapter.toJson(writer, value_.readAtMs)
    writer.endObject()
  }

  /**
   * 36 is the exact length of the result: 21 characters for the prefix, 14 for NetworkMessage and
   * 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NetworkMessage").append(')') }
}
