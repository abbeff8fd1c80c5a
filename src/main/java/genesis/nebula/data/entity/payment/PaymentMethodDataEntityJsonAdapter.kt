/*
 * Converts PaymentMethodDataEntity to and from a JSON object with six snake_case keys. fromJson
 * gathers each field into a local variable while scanning the keys in any order. After endObject
 * it checks that id, type and last_used_at were present, then builds the entity; the other three
 * fields stay null when missing. toJson writes all six keys in a fixed order. The type field goes
 * through the adapter Moshi supplies for PaymentMethodEntity, whose constants carry @Json names
 * such as google-pay.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentMethodDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentMethodDataEntity>() {
  /**
   * Positions here match the when branches in fromJson, from 0 for id through 5 for card_number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "last_used_at",
      "paypal_payer_email", "card_brand", "card_number")

  /**
   * One non-null String adapter is shared by id and last_used_at, and the nullable one by the
   * three optional strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val paymentMethodEntityAdapter: JsonAdapter<PaymentMethodEntity> =
      moshi.adapter(PaymentMethodEntity::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paypalPayerEmail")

  public override fun fromJson(reader: JsonReader): PaymentMethodDataEntity {
    var id: String? = null
    var type: PaymentMethodEntity? = null
    var lastUsedAt: String? = null
    var paypalPayerEmail: String? = null
    var cardBrand: String? = null
    var cardNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = paymentMethodEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> lastUsedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUsedAt",
            "last_used_at", reader)
        // Optional fields accept null or absence alike, and a later duplicate key overwrites an
        // earlier value.
        3 -> paypalPayerEmail = nullableStringAdapter.fromJson(reader)
        4 -> cardBrand = nullableStringAdapter.fromJson(reader)
        5 -> cardNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","type":"card","last_used_at":"t"} yields an entity with three null
    // optional fields, while dropping id throws here via missingProperty.
    return PaymentMethodDataEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        lastUsedAt = lastUsedAt ?: throw Util.missingProperty("lastUsedAt", "last_used_at", reader),
        paypalPayerEmail = paypalPayerEmail,
        cardBrand = cardBrand,
        cardNumber = cardNumber
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentMethodDataEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    paymentMethodEntityAdapter.toJson(writer, value.type)
    writer.name("last_used_at")
    stringAdapter.toJson(writer, value.lastUsedAt)
    writer.name("paypal_payer_email")
    nullableStringAdapter.toJson(writer, value.paypalPayerEmail)
    writer.name("card_brand")
    nullableStringAdapter.toJson(writer, value.cardBrand)
    writer.name("card_number")
    nullableStringAdapter.toJson(writer, value.cardNumber)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaymentMethodDataEntity").append(')') }
}
