/*
 * Reads and writes PaymentStatusEntity objects using Moshi, handing each nested value to an
 * adapter fetched once from the Moshi instance at construction. fromJson streams the object's keys
 * into local variables and builds the entity after the closing brace. Only id and status are
 * enforced: both must be present and non-null. The other seven keys may be missing or null, and
 * either way their property ends up null. toJson writes all nine keys in a fixed order and passes
 * nulls straight to the nullable adapters.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentStatusEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentStatusEntity>() {
    /**
     * The index of each name here is what selectName returns and what the when branches below
     * switch on, so both must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "status", "error", "transaction_id", "method",
        "verify_url", "product", "payment_method", "resign_payment"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(),
        "id"
    )
    private val paymentStatusValueEntityAdapter: JsonAdapter<PaymentStatusValueEntity> =
        moshi.adapter(
            PaymentStatusValueEntity::class.java, kotlin.collections.emptySet(),
            "status"
        )
    private val nullablePaymentErrorEntityAdapter: JsonAdapter<PaymentErrorEntity?> =
        moshi.adapter(
            PaymentErrorEntity::class.java, kotlin.collections.emptySet(),
            "error"
        )
    /**
     * One nullable String adapter serves transaction_id, method and verify_url alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(), "transactionId"
    )
    private val nullablePaymentProductEntityAdapter: JsonAdapter<PaymentProductEntity?> =
        moshi.adapter(
            PaymentProductEntity::class.java, kotlin.collections.emptySet(),
            "product"
        )
    private val nullablePaymentMethodDataEntityAdapter:
            JsonAdapter<PaymentMethodDataEntity?> = moshi.adapter(
        PaymentMethodDataEntity::class.java,
        kotlin.collections.emptySet(), "paymentMethod"
    )
    private val nullableResignPaymentEntityAdapter: JsonAdapter<ResignPaymentEntity?> =
        moshi.adapter(
            ResignPaymentEntity::class.java, kotlin.collections.emptySet(),
            "resignPayment"
        )

    override fun fromJson(reader: JsonReader): PaymentStatusEntity {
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
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id", reader
                )
                // An explicit "status": null is rejected here, before the missing-property check
                // at the end ever runs.
                1 -> status = paymentStatusValueEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status",
                    reader
                )
                // An explicit null and an absent key end the same way, with the property null; a
                // repeated key keeps its last value, even when that value is null.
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
                    // An unknown key is consumed along with its whole value, nested or not, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and status are checked for presence. For example,
        // {"id":"p1","status":"approved"} yields status Approved with all seven other properties
        // null.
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

    override fun toJson(writer: JsonWriter, value: PaymentStatusEntity?) {
        if (value == null) {
            // Writing a null entity throws; wrap the adapter with nullSafe() when a JSON null is
            // wanted.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        paymentStatusValueEntityAdapter.toJson(writer, value.status)
        writer.name("error")
        // For null properties the nullable adapters write a JSON null, and whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
        nullablePaymentErrorEntityAdapter.toJson(writer, value.error)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value.method)
        writer.name("verify_url")
        nullableStringAdapter.toJson(writer, value.verifyUrl)
        writer.name("product")
        nullablePaymentProductEntityAdapter.toJson(writer, value.product)
        writer.name("payment_method")
        nullablePaymentMethodDataEntityAdapter.toJson(writer, value.paymentMethod)
        writer.name("resign_payment")
        nullableResignPaymentEntityAdapter.toJson(writer, value.resignPayment)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("PaymentStatusEntity")
        append(')')
    }
}
