/*
 * Reads any JSON object into an empty RoutingParamsEntity and writes it back as {}. The options
 * list is empty, so selectName can return only -1, and every key is skipped.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ArrayInDataClass", "EqualsOrHashCode", "Unused")
public class RoutingParamsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoutingParamsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = "GeneratedJsonAdapter(RoutingParamsEntity)"

  public override fun fromJson(reader: JsonReader): RoutingParamsEntity {
    // beginObject and endObject still require the input to be an object, so a JSON array or string
    // fails here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoutingParamsEntity(
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RoutingParamsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
