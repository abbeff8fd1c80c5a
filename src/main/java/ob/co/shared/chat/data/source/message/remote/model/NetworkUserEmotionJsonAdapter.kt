/*
 * Reads and writes NetworkUserEmotion as a JSON object with one key. fromJson ignores other keys
 * and requires emotion to be present and non-null, throwing JsonDataException otherwise. toJson
 * writes just that key.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkUserEmotionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkUserEmotion>() {
  public override fun toString(): String = "GeneratedJsonAdapter(NetworkUserEmotion)"

  private val options: JsonReader.Options = JsonReader.Options.of("emotion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emotion")

  public override fun fromJson(reader: JsonReader): NetworkUserEmotion? {
    var emotion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With a single option, selectName returns 0 for emotion and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          emotion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emotion",
              "emotion", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {} the loop never sets emotion, so missingProperty fails here.
    return NetworkUserEmotion(
        emotion = emotion ?: throw Util.missingProperty("emotion", "emotion", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkUserEmotion?): Unit {
    // Null instances are refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emotion")
    stringAdapter.toJson(writer, value_.emotion)
    writer.endObject()
  }
}
