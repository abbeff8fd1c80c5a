/*
 * Converts the single-key payment_page_url object to ResignPaymentEntity and back. No field is
 * required, so fromJson never throws for absent or null values, and an empty object yields an
 * entity with a null URL. Unknown keys are skipped.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ArrayInDataClass", "EqualsOrHashCode", "Unused")
public class ResignPaymentEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResignPaymentEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment_page_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentPageUrl")

  public override fun toString(): String = "GeneratedJsonAdapter(ResignPaymentEntity)"

  public override fun fromJson(reader: JsonReader): ResignPaymentEntity {
    var paymentPageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so a JSON null is stored as-is.
        0 -> paymentPageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResignPaymentEntity(
        paymentPageUrl = paymentPageUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResignPaymentEntity?) {
    // Only a null entity is rejected here, while a null URL inside it is passed to the nullable
    // delegate.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_page_url")
    nullableStringAdapter.toJson(writer, value_.paymentPageUrl)
    writer.endObject()
  }
}
