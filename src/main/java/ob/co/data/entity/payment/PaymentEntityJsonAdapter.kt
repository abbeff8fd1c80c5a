/*
 * Converts a payment JSON object with snake_case keys to and from PaymentEntity using Moshi's
 * streaming reader and writer. fromJson reads the object in one pass. It matches each key against
 * the options table, decodes the value with a delegate adapter held in a field, and keeps the
 * result in a local nullable variable. Required values are checked and the entity is built only
 * after the closing brace. toJson writes the seven keys in a fixed order through the same
 * delegates and rejects a null PaymentEntity, so nullable use needs nullSafe().
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentEntity>() {
    /**
     * The order of these keys fixes the indices that selectName returns, so the when branches in
     * fromJson depend on it, and inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_id", "status", "payment_method", "provider_transaction_id", "amount", "currency", "error")
    /**
     * Shared by payment_id and currency.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "paymentId")
    private val statusAdapter: JsonAdapter<PaymentEntity.Status> = moshi.adapter<PaymentEntity.Status>(PaymentEntity.Status::class.java, emptySet<Annotation>(), "status")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "paymentMethod")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet<Annotation>(), "amount")
    /**
     * Decodes the nested error object with whatever adapter Moshi resolves for
     * PaymentEntity.Error; a JSON null leaves error null.
     */
    private val nullableErrorAdapter: JsonAdapter<PaymentEntity.Error?> = moshi.adapter<PaymentEntity.Error?>(PaymentEntity.Error::class.java, emptySet<Annotation>(), "error")

    override fun fromJson(reader: JsonReader): PaymentEntity {
        var paymentId: String? = null
        var status: PaymentEntity.Status? = null
        var paymentMethod: String? = null
        var transactionId: String? = null
        var amount: Int? = null
        var currency: String? = null
        var error: PaymentEntity.Error? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // payment_id, status, amount and currency throw at once on an explicit JSON null,
                // while payment_method, provider_transaction_id and error accept it.
                0 -> paymentId = stringAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("paymentId", "payment_id", reader)
                1 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("status", "status", reader)
                2 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                3 -> transactionId = nullableStringAdapter.fromJson(reader)
                4 -> amount = intAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("amount", "amount", reader)
                5 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("currency", "currency", reader)
                6 -> error = nullableErrorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and throws now, after the whole
        // object was consumed; a duplicated key keeps its last value.
        return PaymentEntity(
            paymentId
                ?: throw Util.unexpectedNull("paymentId", "payment_id", reader),
            status
                ?: throw Util.unexpectedNull("status", "status", reader),
            paymentMethod,
            transactionId,
            amount
                ?: throw Util.unexpectedNull("amount", "amount", reader),
            currency
                ?: throw Util.unexpectedNull("currency", "currency", reader),
            error
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("payment_id")
            stringAdapter.toJson(writer, value_.paymentId)
            writer.name("status")
            statusAdapter.toJson(writer, value_.status)
            writer.name("payment_method")
            nullableStringAdapter.toJson(writer, value_.paymentMethod)
            writer.name("provider_transaction_id")
            nullableStringAdapter.toJson(writer, value_.transactionId)
            writer.name("amount")
            intAdapter.toJson(writer, value_.amount)
            writer.name("currency")
            stringAdapter.toJson(writer, value_.currency)
            writer.name("error")
            nullableErrorAdapter.toJson(writer, value_.error)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 35 equals the length of the label.
        return buildString(35) { append("GeneratedJsonAdapter(PaymentEntity)") }
    }
}
