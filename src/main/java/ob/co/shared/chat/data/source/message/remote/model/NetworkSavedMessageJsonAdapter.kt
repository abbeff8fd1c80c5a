/*
 * Converts NetworkSavedMessage to and from a JSON object with the keys id and saved_at_ms.
 * fromJson requires id, lets saved_at_ms be null or absent and skips any other key. toJson writes
 * both keys in that order.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkSavedMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkSavedMessage>() {
  public override fun toString(): String = "GeneratedJsonAdapter(NetworkSavedMessage)"

  private val options: JsonReader.Options = JsonReader.Options.of("id", "saved_at_ms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Uses the boxed Long type so that a JSON null becomes a Kotlin null instead of an error.
   */
  private val savedAtMsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "savedAtMs")

  public override fun fromJson(reader: JsonReader): NetworkSavedMessage? {
    var id: String? = null
    var savedAtMs: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // There is no elvis check here, so both {"id":"x"} and {"id":"x","saved_at_ms":null}
          // yield savedAtMs = null.
          savedAtMs = savedAtMsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkSavedMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        savedAtMs = savedAtMs
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkSavedMessage?): Unit {
    // Rejects a null instance; producing JSON null output needs a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("saved_at_ms")
    // A null savedAtMs is written as JSON null, and the writer's serializeNulls setting decides
    // whether the key is kept.
    savedAtMsAdapter.toJson(writer, value_.savedAtMs)
    writer.endObject()
  }
}
