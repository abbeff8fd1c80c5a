/*
 * Converts a JSON object with one required integer key, count, to and from PaymentsCountEntity.
 * fromJson skips unknown keys and throws if count is null or absent, while toJson writes the
 * single key and rejects a null entity.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "EqualsOrHashCode", "Unused")
public class PaymentsCountEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentsCountEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentsCountEntity)"

  public override fun fromJson(reader: JsonReader): PaymentsCountEntity {
    // Boxed Int? so that an absent key can be told apart from a real value of 0.
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for count throws here instead of defaulting to 0.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-count check runs only after the object has closed, so an input of {} throws
    // missingProperty below.
    reader.endObject()
    return PaymentsCountEntity(
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentsCountEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
