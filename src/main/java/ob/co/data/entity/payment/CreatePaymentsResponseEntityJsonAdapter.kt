/*
 * Reads and writes the payment-creation response as JSON, delegating the single payments list to
 * an adapter built from the Moshi instance. fromJson scans the object for payments and skips every
 * other name, and it fails if payments is null or absent. toJson rejects a null value and writes
 * just that one key.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreatePaymentsResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePaymentsResponseEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payments")

    private val listOfPaymentItemEntityAdapter:
            JsonAdapter<List<PaymentItemEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaymentItemEntity::class.java
        ),
        emptySet(), "payments"
    )

    override fun fromJson(reader: JsonReader): CreatePaymentsResponseEntity {
        var payments: List<PaymentItemEntity>? = null

        reader.beginObject()
        // If payments appears more than once, the last list read is the one kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for payments fails here with an unexpected-null error, as opposed to
                // the missing-property error below when the key never appears.
                0 -> payments = listOfPaymentItemEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "payments", "payments",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CreatePaymentsResponseEntity(
            payments = payments ?: throw Util.missingProperty(
                "payments", "payments",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreatePaymentsResponseEntity?,
    ) {
        // Unlike the nullable delegates, this adapter does not write null itself, so wrap it with
        // nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payments")
        listOfPaymentItemEntityAdapter.toJson(writer, value.payments)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreatePaymentsResponseEntity)"
    }
}
