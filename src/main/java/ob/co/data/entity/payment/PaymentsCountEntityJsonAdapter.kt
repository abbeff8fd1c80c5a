package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.JsonOptions
import unnamed.JsonReader
import unnamed.JsonUtil
import unnamed.JsonWriter

@Suppress("DEPRECATION", "ArrayInDataClass", "EqualsOrHashCode", "Unused")
public class PaymentsCountEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentsCountEntity>() {
  private val options: JsonOptions = JsonOptions.of("count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentsCountEntity)"

  /**
   * An absent count throws missingProperty and a JSON null count throws unexpectedNull. Unknown
   * keys are skipped, so {"count": 3, "x": 1} gives count 3.
   */
  public override fun fromJson(reader: JsonReader): PaymentsCountEntity {
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentsCountEntity(
        count = count ?: throw JsonUtil.missingProperty("count", "count", reader)
    )
  }

  /**
   * A null value_ throws. Otherwise exactly one key, count, is always written.
   */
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
