/*
 * Converts PaymentItemEntity to and from a JSON object with the keys payment_id and
 * payment_page_url, both required non-null strings. fromJson scans the object once and matches
 * each key against a prebuilt options table, so keys may come in any order. It builds the entity
 * only after endObject. toJson writes both keys in a fixed order.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentItemEntity>() {
  /**
   * The position of each key here is what selectName returns below, so 0 is payment_id and 1 is
   * payment_page_url; reordering this list would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_id",
      "payment_page_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentId")

  public override fun fromJson(reader: JsonReader): PaymentItemEntity {
    var paymentId: String? = null
    var paymentPageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once here, while an absent key is reported only later as
        // a missing property.
        0 -> paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
            "payment_id", reader)
        1 -> paymentPageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentPageUrl",
            "payment_page_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentItemEntity(
        paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
        paymentPageUrl = paymentPageUrl ?: throw Util.missingProperty("paymentPageUrl",
            "payment_page_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentItemEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_id")
    stringAdapter.toJson(writer, value.paymentId)
    writer.name("payment_page_url")
    stringAdapter.toJson(writer, value.paymentPageUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaymentItemEntity").append(')') }
}
