/*
 * Converts ChatSessionConfigEntity to and from a JSON object whose only known key is
 * "custom_config", and hands the nested value to Moshi's adapter for
 * ChatSessionCustomConfigEntity. fromJson records in a bit mask whether that key appeared. It then
 * uses either the plain constructor or Kotlin's default-argument constructor, which it finds by
 * reflection once and caches in constructorRef.
 */
package ob.co.data.entity.astrologer.chat.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ChatSessionConfigEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatSessionConfigEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("custom_config")

  private val nullableChatSessionCustomConfigEntityAdapter:
      JsonAdapter<ChatSessionCustomConfigEntity?> =
      moshi.adapter(ChatSessionCustomConfigEntity::class.java, emptySet(),
          "customConfig")

  @Volatile
  private var constructorRef: Constructor<ChatSessionConfigEntity>? = null

  override fun fromJson(reader: JsonReader): ChatSessionConfigEntity {
    reader.beginObject()
    var customConfig: ChatSessionCustomConfigEntity? = null
    // Starts with every bit set; clearing bit 0 marks "custom_config" as present, even when its
    // value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> reader.skipName()
            .also {
              reader.skipValue()
            }
        0 -> {
          customConfig = nullableChatSessionCustomConfigEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared means the key was read, so the plain constructor runs; with the key
    // absent the mask stays -1, and the reflective call gives customConfig its default of null.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return ChatSessionConfigEntity(
          customConfig = customConfig
      )
    } else {
      val localConstructor: Constructor<ChatSessionConfigEntity> =
          this.constructorRef ?: ChatSessionConfigEntity::class.java.getDeclaredConstructor(
          ChatSessionCustomConfigEntity::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
      customConfig,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatSessionConfigEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom_config")
    nullableChatSessionCustomConfigEntityAdapter.toJson(writer, value_.customConfig)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("ChatSessionConfigEntity").append(')')
  }
}
