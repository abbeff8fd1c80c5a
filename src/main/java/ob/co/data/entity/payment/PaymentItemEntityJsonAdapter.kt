/*
 * Converts a JSON object holding payment_id and payment_page_url to and from PaymentItemEntity;
 * both values are required strings.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentItemEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment_id", "payment_page_url")
    /**
     * One delegate serves both keys; its nullable type lets the code below detect a JSON null
     * itself.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "paymentId")

    override fun fromJson(reader: JsonReader): PaymentItemEntity {
        var paymentId: String? = null
        var paymentPageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once, naming both the Kotlin and JSON names; a later
                // duplicate key overwrites an earlier value.
                0 -> paymentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentId", "payment_id", reader)
                1 -> paymentPageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentPageUrl", "payment_page_url", reader)

                -1 -> {
                    // Keys not in options are skipped, name first, then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its variable null and throws here, after endObject.
        return PaymentItemEntity(
            paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
            paymentPageUrl ?: throw Util.missingProperty("paymentPageUrl", "payment_page_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentItemEntity?) {
        // Null input throws; callers that need nullable values wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("payment_id")
            stringAdapter.toJson(writer, value_.paymentId)
            writer.name("payment_page_url")
            stringAdapter.toJson(writer, value_.paymentPageUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 39 equals the length of the label.
        return buildString(39) { append("GeneratedJsonAdapter(PaymentItemEntity)") }
    }
}
