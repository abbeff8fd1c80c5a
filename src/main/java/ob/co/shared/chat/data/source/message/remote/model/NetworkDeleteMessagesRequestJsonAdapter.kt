/*
 * Converts NetworkDeleteMessagesRequest to and from a JSON object with one key, "messages_ids".
 * That key's array is handled by a List<String> adapter obtained from Moshi. fromJson requires the
 * key and rejects a null value, and toJson writes the list back under the same key.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkDeleteMessagesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkDeleteMessagesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages_ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messagesIds")

  public override fun fromJson(reader: JsonReader): NetworkDeleteMessagesRequest {
    var messagesIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only a JSON null throws here.
        0 -> messagesIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messagesIds",
            "messages_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are skipped along with their values, so only messages_ids affects the
          // result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty, which names both the Kotlin property and the JSON key.
    return NetworkDeleteMessagesRequest(
        messagesIds = messagesIds ?: throw Util.missingProperty("messagesIds", "messages_ids",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkDeleteMessagesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages_ids")
    listOfStringAdapter.toJson(writer, value_.messagesIds)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NetworkDeleteMessagesRequest").append(')') }
}
