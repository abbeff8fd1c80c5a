/*
 * Converts RecurringPaymentResponseEntity to and from a JSON object with a single payment_id
 * field, which must be present and non-null when read.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringPaymentResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecurringPaymentResponseEntity>() {
    /**
     * Index 0 matches "payment_id", and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentId")

    override fun fromJson(reader: JsonReader): RecurringPaymentResponseEntity {
        reader.beginObject()
        var paymentId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for payment_id fails right away instead of being treated as an
                // absent key.
                0 -> paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentId",
                    "payment_id",
                    reader
                )
            }
        }
        reader.endObject()
        // If the key never appeared, paymentId is still null here, so {"other":1} ends in a
        // missing-property error.
        return RecurringPaymentResponseEntity(
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader)
        )
    }

    /**
     * Writing a null value throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RecurringPaymentResponseEntity?) {
        if (value != null) {
            writer.beginObject()
            writer.name("payment_id")
            stringAdapter.toJson(writer, value.paymentId)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecurringPaymentResponseEntity)"
}
