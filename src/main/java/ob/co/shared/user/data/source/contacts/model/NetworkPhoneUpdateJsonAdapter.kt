/*
 * Converts NetworkPhoneUpdate to and from a JSON object with the keys number and source. number
 * goes through a non-null adapter and is checked after the object ends. source uses a nullable
 * adapter and may be absent or null.
 */
package ob.co.shared.user.data.source.contacts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkPhoneUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPhoneUpdate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number", "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  /**
   * 40 equals the length of the built string: 21 prefix characters, 18 for the class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NetworkPhoneUpdate").append(')') }

  /**
   * For example, {"number":"1","extra":{}} gives source = null after skipping extra.
   * {"source":"x"} throws after endObject because number is missing, and {"number":null} throws
   * while number is read.
   */
  public override fun fromJson(reader: JsonReader): NetworkPhoneUpdate {
    var number: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> number = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("number", "number", reader)
        1 -> source = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkPhoneUpdate(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        source = source
    )
  }

  /**
   * Writes number then source, so the output key order is fixed whatever order the input had.
   */
  public override fun toJson(writer: JsonWriter, value: NetworkPhoneUpdate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
