/*
 * Reads and writes NetworkAccountExistsResponse as JSON for Moshi: fromJson keeps the "exists"
 * value, skips every other key and fails if "exists" is missing or null; toJson writes that one
 * field.
 */
package ob.co.data.entity.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkAccountExistsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkAccountExistsResponse>() {
  /**
   * selectName returns the index in this list, so 0 means "exists" and -1 means an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exists")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "exists")

  public override fun fromJson(reader: JsonReader): NetworkAccountExistsResponse {
    var exists: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              // Unknown keys are skipped whole, so {"exists":true,"extra":[1]} still reads as
              // exists = true.
              reader.skipName()
              reader.skipValue()
          }
          0 -> {
              // An explicit JSON null is rejected here rather than being left for the missing-key
              // check.
              exists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exists", "exists", reader)
          }
      }
    }
    reader.endObject()
    // Null here means the key never appeared; a repeated key keeps its last value.
    if (exists == null) {
      throw Util.missingProperty("exists", "exists", reader)
    }
    return NetworkAccountExistsResponse(
        exists = exists,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkAccountExistsResponse?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exists")
    booleanAdapter.toJson(writer, value_.exists)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(NetworkAccountExistsResponse)") }
}
