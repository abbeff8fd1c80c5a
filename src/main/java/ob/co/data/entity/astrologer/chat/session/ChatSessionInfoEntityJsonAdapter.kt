/*
 * Converts ChatSessionInfoEntity to and from a JSON object with eight known keys, read in any
 * order into locals. A null for uuid, chat_id or type fails at once, and a missing one fails after
 * the object ends. Only config has a default, so only its presence is tracked in the bit mask that
 * picks the plain or the cached default-argument constructor.
 */
package ob.co.data.entity.astrologer.chat.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ChatSessionInfoEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatSessionInfoEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "chat_id", "type",
      "finished_at_ms", "reason", "rejected_at_ms", "started_at_ms", "config")

  /**
   * Shared by the three required string fields; the caller turns a JSON null from it into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One instance serves finished_at_ms, rejected_at_ms and started_at_ms.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "finishedAtMs")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reason")

  private val nullableChatSessionConfigEntityAdapter: JsonAdapter<ChatSessionConfigEntity?> =
      moshi.adapter(ChatSessionConfigEntity::class.java, emptySet(), "config")

  @Volatile
  private var constructorRef: Constructor<ChatSessionInfoEntity>? = null

  override fun fromJson(reader: JsonReader): ChatSessionInfoEntity {
    reader.beginObject()
    // Locals start null so that a required key never seen can be reported by missingProperty at
    // the end.
    var id: String? = null
    var chatId: String? = null
    var type: String? = null
    var finishedAtMs: Long? = null
    var reason: String? = null
    var rejectedAtMs: Long? = null
    var startedAtMs: Long? = null
    var config: ChatSessionConfigEntity? = null
    // Bit 7 stands for config, the eighth constructor parameter and the only one with a default;
    // no other field touches the mask.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present but null throws unexpectedNull, naming both the property and the
          // JSON key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uuid", reader)
        }
        1 -> {
          chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chat_id",
              reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          // Nullable fields accept JSON null and leave the mask alone, since their parameters have
          // no default.
          finishedAtMs = nullableLongAdapter.fromJson(reader)
        }
        4 -> {
          reason = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          rejectedAtMs = nullableLongAdapter.fromJson(reader)
        }
        6 -> {
          startedAtMs = nullableLongAdapter.fromJson(reader)
        }
        7 -> {
          config = nullableChatSessionConfigEntityAdapter.fromJson(reader)
          // Clears bit 7 whether config holds an object or null.
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
      }
    }
    reader.endObject()
    // Example: a payload with config gives 0xFFFFFF7F and the direct call; without config the mask
    // stays -1, and the reflective path passes it so that config defaults to null.
    if (mask0 == 0xFFFFFF7F.toInt()) {
      @Suppress("NULL_FOR_NONNULL_TYPE")
      return ChatSessionInfoEntity(
          id = id ?: throw Util.missingProperty("id", "uuid", reader),
          chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          finishedAtMs = finishedAtMs,
          reason = reason,
          rejectedAtMs = rejectedAtMs,
          startedAtMs = startedAtMs,
          config = config
      )
    } else {
      // The parameter list mirrors the primary constructor, followed by the Int mask and marker of
      // Kotlin's default-argument constructor.
      val localConstructor: Constructor<ChatSessionInfoEntity> =
          this.constructorRef ?: ChatSessionInfoEntity::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          ChatSessionConfigEntity::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            this.constructorRef = it
          }
      @Suppress("NULL_FOR_NONNULL_TYPE")
      return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "uuid", reader),
          chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
      finishedAtMs,
          reason,
          rejectedAtMs,
          startedAtMs,
      config,
          mask0,
          null)
    }
  }

  /**
   * Writes all eight keys in a fixed order; the writer's serializeNulls setting decides whether
   * pairs with null values appear.
   */
  override fun toJson(writer: JsonWriter, value_: ChatSessionInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.id)
    writer.name("chat_id")
    stringAdapter.toJson(writer, value_.chatId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("finished_at_ms")
    nullableLongAdapter.toJson(writer, value_.finishedAtMs)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("rejected_at_ms")
    nullableLongAdapter.toJson(writer, value_.rejectedAtMs)
    writer.name("started_at_ms")
    nullableLongAdapter.toJson(writer, value_.startedAtMs)
    writer.name("config")
    nullableChatSessionConfigEntityAdapter.toJson(writer, value_.config)
    writer.endObject()
  }

  /**
   * Capacity 43 matches the text's length: 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ChatSessionInfoEntity").append(')')
  }
}
