/*
 * Converts NetworkCreateChatRequest to and from a JSON object holding expert_id. fromJson reads
 * that key into a nullable local and skips any other key. After endObject it requires that
 * expert_id was seen. toJson writes that single key.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkCreateChatRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkCreateChatRequest>() {
  /**
   * selectName returns 0 for expert_id and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expert_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "expertId")

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"NetworkCreateChatRequest"})"

  public override fun fromJson(reader: JsonReader): NetworkCreateChatRequest {
    var expertId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null fails here with unexpectedNull. An absent key fails later, after
        // endObject, with missingProperty.
        0 -> expertId = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expertId", "expert_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkCreateChatRequest(
        expertId = expertId ?: throw Util.missingProperty("expertId", "expert_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkCreateChatRequest?) {
    // A null request is refused. Callers who need nullable output must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expert_id")
    this.stringAdapter.toJson(writer, value.expertId)
    writer.endObject()
  }
}
