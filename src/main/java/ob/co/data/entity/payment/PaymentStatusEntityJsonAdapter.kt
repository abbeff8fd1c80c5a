/*
 * Reads and writes a payment status JSON object through Moshi, mapping snake_case keys such as
 * transaction_id and verify_url to PaymentStatusEntity properties. The constructor asks the Moshi
 * instance for one delegate adapter per property type, and both fromJson and toJson pass each
 * field through those delegates. fromJson requires id and status to be present and non-null, while
 * the other seven fields may be absent or null. toJson emits the nine keys in a fixed order, and
 * the writer's null policy decides what happens to null optional values.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "EqualsOrHashCode", "Unused")
public class PaymentStatusEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentStatusEntity>() {
  /**
   * The index of each name in this list is the branch number in the when inside fromJson, so
   * reordering or inserting a key means renumbering those branches; for example, "verify_url" is
   * index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "error",
      "transaction_id", "method", "verify_url", "product", "payment_method", "resign_payment")

  /**
   * Non-null String delegate used only for id; the third argument names the property for Moshi's
   * adapter lookup diagnostics.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val paymentStatusValueEntityAdapter: JsonAdapter<PaymentStatusValueEntity> =
      moshi.adapter(PaymentStatusValueEntity::class.java, emptySet(), "status")

  private val nullablePaymentErrorEntityAdapter: JsonAdapter<PaymentErrorEntity?> =
      moshi.adapter(PaymentErrorEntity::class.java, emptySet(), "error")

  /**
   * One nullable String delegate is shared by transaction_id, method and verify_url, and it passes
   * JSON null through as Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "transactionId")

  private val nullablePaymentProductEntityAdapter: JsonAdapter<PaymentProductEntity?> =
      moshi.adapter(PaymentProductEntity::class.java, emptySet(), "product")

  private val nullablePaymentMethodDataEntityAdapter: JsonAdapter<PaymentMethodDataEntity?> =
      moshi.adapter(PaymentMethodDataEntity::class.java, emptySet(), "paymentMethod")

  private val nullableResignPaymentEntityAdapter: JsonAdapter<ResignPaymentEntity?> =
      moshi.adapter(ResignPaymentEntity::class.java, emptySet(), "resignPayment")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentStatusEntity)"

  /**
   * Collects each field into a local nullable variable while scanning, then builds the entity once
   * endObject confirms the object closed; keys may arrive in any order, and a repeated key keeps
   * its last value.
   */
  public override fun fromJson(reader: JsonReader): PaymentStatusEntity {
    var id: String? = null
    var status: PaymentStatusValueEntity? = null
    var error: PaymentErrorEntity? = null
    var transactionId: String? = null
    var method: String? = null
    var verifyUrl: String? = null
    var product: PaymentProductEntity? = null
    var paymentMethod: PaymentMethodDataEntity? = null
    var resignPayment: ResignPaymentEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws here through unexpectedNull, separately from a
        // missing id, which is reported after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = paymentStatusValueEntityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        // Optional fields accept null and overwrite any earlier value for the same key, so an
        // error object followed by "error": null ends with error set to null.
        2 -> error = nullablePaymentErrorEntityAdapter.fromJson(reader)
        3 -> transactionId = nullableStringAdapter.fromJson(reader)
        4 -> method = nullableStringAdapter.fromJson(reader)
        5 -> verifyUrl = nullableStringAdapter.fromJson(reader)
        6 -> product = nullablePaymentProductEntityAdapter.fromJson(reader)
        7 -> paymentMethod = nullablePaymentMethodDataEntityAdapter.fromJson(reader)
        8 -> resignPayment = nullableResignPaymentEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so that the reader stays positioned at the
          // next key; skipping only the name would leave the value to be read as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks catch keys that never appeared; for example, an object holding only "id":"p1"
    // throws missingProperty for status.
    return PaymentStatusEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        error = error,
        transactionId = transactionId,
        method = method,
        verifyUrl = verifyUrl,
        product = product,
        paymentMethod = paymentMethod,
        resignPayment = resignPayment
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentStatusEntity?) {
    // A null entity is rejected because every property is read from it unconditionally; callers
    // that need null output wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order follows this sequence whatever order the keys were read in, and whether a
    // null optional field keeps its key depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    paymentStatusValueEntityAdapter.toJson(writer, value_.status)
    writer.name("error")
    nullablePaymentErrorEntityAdapter.toJson(writer, value_.error)
    writer.name("transaction_id")
    nullableStringAdapter.toJson(writer, value_.transactionId)
    writer.name("method")
    nullableStringAdapter.toJson(writer, value_.method)
    writer.name("verify_url")
    nullableStringAdapter.toJson(writer, value_.verifyUrl)
    writer.name("product")
    nullablePaymentProductEntityAdapter.toJson(writer, value_.product)
    writer.name("payment_method")
    nullablePaymentMethodDataEntityAdapter.toJson(writer, value_.paymentMethod)
    writer.name("resign_payment")
    nullableResignPaymentEntityAdapter.toJson(writer, value_.resignPayment)
    writer.endObject()
  }
}
