/*
 * Reads and writes NetworkAutoRefillLocalConfig JSON with Moshi. While scanning the object it
 * collects country and should_localize into nullable locals, then builds the model once the object
 * ends.
 */
package ob.co.shared.offers.data.source.autorefill.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkAutoRefillLocalConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkAutoRefillLocalConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country", "should_localize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLocalized")

  public override fun fromJson(reader: JsonReader): NetworkAutoRefillLocalConfig {
    var country: String? = null
    var isLocalized: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 or 1 follows the option order. -1 means an unknown key, which is skipped with its
      // value, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        1 -> isLocalized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocalized",
            "should_localize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: an explicit null fails inside the loop and a missing key fails
    // here, so {"country":"US"} throws for should_localize.
    return NetworkAutoRefillLocalConfig(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        isLocalized = isLocalized ?: throw Util.missingProperty("isLocalized", "should_localize",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkAutoRefillLocalConfig?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes country before should_localize whatever the key order was on input.
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("should_localize")
    booleanAdapter.toJson(writer, value_.isLocalized)
    writer.endObject()
  }

  /**
   * 50 is the exact output length: a 21-character prefix, a 28-character class name and the
   * closing bracket.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NetworkAutoRefillLocalConfig").append(')') }
}
