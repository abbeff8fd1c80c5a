/*
 * Maps a JSON object with one required string key, payment_id, to RecurringPaymentResponseEntity
 * and back. fromJson loops over the keys, keeping payment_id and skipping the others, then throws
 * if that key was absent or null. toJson writes only that key.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "EqualsOrHashCode", "Unused")
public class RecurringPaymentResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecurringPaymentResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentId")

  public override fun toString(): String = "GeneratedJsonAdapter(RecurringPaymentResponseEntity)"

  public override fun fromJson(reader: JsonReader): RecurringPaymentResponseEntity {
    var paymentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull is given both the Kotlin name paymentId and the JSON name payment_id, so
        // the error identifies the wire key.
        0 -> paymentId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentId", "payment_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject; a response of {} throws missingProperty here.
    return RecurringPaymentResponseEntity(
        paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecurringPaymentResponseEntity?) {
    // A null entity cannot be written because paymentId is read from it directly.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_id")
    stringAdapter.toJson(writer, value_.paymentId)
    writer.endObject()
  }
}
