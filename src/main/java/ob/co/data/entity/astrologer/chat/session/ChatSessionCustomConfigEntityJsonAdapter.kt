/*
 * Converts ChatSessionCustomConfigEntity to and from a JSON object with the single key "is_trial",
 * read and written through Moshi's nullable Boolean adapter. fromJson tracks the key's presence in
 * a bit mask, then builds the entity directly or through the cached default-argument constructor.
 */
package ob.co.data.entity.astrologer.chat.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ChatSessionCustomConfigEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatSessionCustomConfigEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_trial")

  /**
   * The boxed Boolean type lets a JSON null read as null rather than fail.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTrial")

  @Volatile
  private var constructorRef: Constructor<ChatSessionCustomConfigEntity>? = null

  override fun fromJson(reader: JsonReader): ChatSessionCustomConfigEntity {
    reader.beginObject()
    var isTrial: Boolean? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> reader.skipName()
            .also {
              reader.skipValue()
            }
        0 -> {
          isTrial = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 0; a JSON null still counts as present and yields isTrial = null.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"is_trial":true} leaves the mask at 0xFFFFFFFE and calls the constructor directly;
    // {} leaves it at -1, so the reflective constructor gets mask -1 and fills isTrial with its
    // default of null.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return ChatSessionCustomConfigEntity(
          isTrial = isTrial
      )
    } else {
      val localConstructor: Constructor<ChatSessionCustomConfigEntity> =
          this.constructorRef ?: ChatSessionCustomConfigEntity::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
      isTrial,
          mask0,
          null)
    }
  }

  /**
   * Always emits the "is_trial" name; for a null flag, the writer's serializeNulls setting decides
   * whether the pair appears.
   */
  override fun toJson(writer: JsonWriter, value_: ChatSessionCustomConfigEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_trial")
    nullableBooleanAdapter.toJson(writer, value_.isTrial)
    writer.endObject()
  }

  /**
   * Capacity 51 is the exact length of the text: 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("ChatSessionCustomConfigEntity").append(')')
  }
}
