/*
 * Converts PaymentEntity to and from JSON by hand, with one delegate adapter per field type
 * fetched from Moshi. fromJson keeps each field in a nullable local while it scans the object,
 * then builds the entity. A required field that is explicitly null fails at once, and a required
 * field that is absent fails only after the object ends. toJson writes all eight keys in one fixed
 * order.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentEntity>() {
    /**
     * The order of these keys sets the index that selectName returns, so the when branches in
     * fromJson must keep the same numbering; for example, "amount" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_id", "status",
        "payment_method", "provider_transaction_id", "amount", "currency", "error", "metadata")

    /**
     * Shared by the two required strings, paymentId and currency.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "paymentId")

    private val statusAdapter: JsonAdapter<PaymentEntity.Status> =
        moshi.adapter(PaymentEntity.Status::class.java, emptySet(), "status")

    /**
     * Shared by payment_method and provider_transaction_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "paymentMethod")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "amount")

    private val nullableErrorAdapter: JsonAdapter<PaymentEntity.Error?> =
        moshi.adapter(PaymentEntity.Error::class.java, emptySet(), "error")

    private val nullablePaymentMetadataEntityAdapter: JsonAdapter<PaymentMetadataEntity?> =
        moshi.adapter(PaymentMetadataEntity::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): PaymentEntity {
        var paymentId: String? = null
        var status: PaymentEntity.Status? = null
        var paymentMethod: String? = null
        var transactionId: String? = null
        var amount: Int? = null
        var currency: String? = null
        var error: PaymentEntity.Error? = null
        var metadata: PaymentMetadataEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here; an absent key instead reaches
                // missingProperty below. A repeated key overwrites the earlier value, so the last
                // one wins.
                0 -> paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
                    "payment_id", reader)

                1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)

                // Optional fields take a null or an absent key alike and end as null.
                2 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                3 -> transactionId = nullableStringAdapter.fromJson(reader)
                4 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                    reader)

                5 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                    "currency", reader)

                6 -> error = nullableErrorAdapter.fromJson(reader)
                7 -> metadata = nullablePaymentMetadataEntityAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra server
                    // fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checking required fields only after endObject means that keys may arrive in any order.
        return PaymentEntity(
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            paymentMethod = paymentMethod,
            transactionId = transactionId,
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            error = error,
            metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentEntity?) {
        if (value_ == null) {
            // A null payment is rejected rather than written; callers that need null must wrap the
            // adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("payment_id")
            stringAdapter.toJson(writer, value_.paymentId)
            name("status")
            statusAdapter.toJson(writer, value_.status)
            name("payment_method")
            nullableStringAdapter.toJson(writer, value_.paymentMethod)
            name("provider_transaction_id")
            nullableStringAdapter.toJson(writer, value_.transactionId)
            name("amount")
            intAdapter.toJson(writer, value_.amount)
            name("currency")
            stringAdapter.toJson(writer, value_.currency)
            name("error")
            nullableErrorAdapter.toJson(writer, value_.error)
            name("metadata")
            nullablePaymentMetadataEntityAdapter.toJson(writer, value_.metadata)
        }
        writer.endObject()
    }

    /**
     * 35 is the exact length of "GeneratedJsonAdapter(PaymentEntity)", so the builder never grows.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PaymentEntity").append(')')
    }
}
