/*
 * Reads and writes PaymentMetadataEntity as a JSON object with one optional key, context. The
 * nested value goes through the adapter that the supplied Moshi returns for PaymentContextEntity,
 * and unknown keys are skipped on read.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaymentMetadataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentMetadataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("context")

  private val nullablePaymentContextEntityAdapter: JsonAdapter<PaymentContextEntity?> =
      moshi.adapter(PaymentContextEntity::class.java, emptySet(), "context")

  public override fun fromJson(reader: JsonReader): PaymentMetadataEntity {
    var context: PaymentContextEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so a JSON null and an absent key both leave context as null.
        0 -> context = nullablePaymentContextEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentMetadataEntity(
        context = context
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentMetadataEntity?) {
    // A null entity is rejected here, so callers writing a nullable value need the nullSafe
    // wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    nullablePaymentContextEntityAdapter.toJson(writer, value.context)
    writer.endObject()
  }

  /**
   * Debugging label, for example GeneratedJsonAdapter(PaymentMetadataEntity).
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentMetadataEntity").append(')') }
}
