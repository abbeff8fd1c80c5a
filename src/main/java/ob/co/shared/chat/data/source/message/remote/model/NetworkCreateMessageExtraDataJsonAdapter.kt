/*
 * Reads and writes a single-field object whose only key, "userEmotion", is delegated to the
 * adapter Moshi supplies for NetworkUserEmotion. fromJson accepts that key in any position and
 * skips all others. It fails if the value is null or the key is absent. toJson writes exactly that
 * one key.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkCreateMessageExtraDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkCreateMessageExtraData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userEmotion")

  private val userEmotionAdapter: JsonAdapter<NetworkUserEmotion> =
      moshi.adapter(NetworkUserEmotion::class.java, emptySet(), "userEmotion")

  public override fun fromJson(reader: JsonReader): NetworkCreateMessageExtraData {
    var userEmotion: NetworkUserEmotion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws rather than producing an object without an emotion.
        0 -> userEmotion = userEmotionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userEmotion",
            "userEmotion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with userEmotion still null and fails with
    // missingProperty.
    return NetworkCreateMessageExtraData(
        userEmotion = userEmotion ?: throw Util.missingProperty("userEmotion", "userEmotion",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkCreateMessageExtraData?) {
    // Only the outer value is checked here; the userEmotion field is already non-null by its
    // declared type.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userEmotion")
    userEmotionAdapter.toJson(writer, value_.userEmotion)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("NetworkCreateMessageExtraData").append(')') }
}
