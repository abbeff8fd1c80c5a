/*
 * Reads and writes NetworkOtpRequestBody as JSON for Moshi, keeping only "phone" and ignoring
 * other keys; reading fails if "phone" is absent or null.
 */
package ob.co.data.entity.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkOtpRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkOtpRequestBody>() {
  /**
   * Index 0 from selectName is "phone"; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

  public override fun fromJson(reader: JsonReader): NetworkOtpRequestBody {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              // Skipping both name and value lets extra keys, as in {"phone":"x","lang":"en"},
              // pass without error.
              reader.skipName()
              reader.skipValue()
          }
          // A JSON null throws at once, naming both the property and the key.
          0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
      }
    }
    reader.endObject()
    // Reached only when no "phone" key was seen; a repeated key keeps its last value.
    if (phone == null) {
      throw Util.missingProperty("phone", "phone", reader)
    }
    return NetworkOtpRequestBody(
        phone = phone,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkOtpRequestBody?) {
    // Writing a null body is refused; callers needing nulls wrap the adapter with nullSafe().
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(NetworkOtpRequestBody)") }
}
