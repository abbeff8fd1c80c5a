/*
 * Converts an edit request to and from a two-key JSON object, and both message_id and text must be
 * non-null strings. fromJson reads the keys in any order and builds the object only after
 * endObject, so a missing key is reported once the whole object has been read.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkEditMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkEditMessageRequest>() {
  /**
   * The order here sets the indices that selectName returns below: message_id is 0 and text is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_id", "text")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "messageId")

  public override fun fromJson(reader: JsonReader): NetworkEditMessageRequest {
    var messageId: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> messageId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageId", "message_id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkEditMessageRequest(
        messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkEditMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_id")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the result: 21 characters for the prefix, 25 for the type name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkEditMessageRequest").append(')') }
}
