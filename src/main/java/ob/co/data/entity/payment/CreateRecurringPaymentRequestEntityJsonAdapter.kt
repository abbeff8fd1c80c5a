/*
 * Reads and writes the recurring-payment request as JSON. It follows the payment-creation request
 * adapter, but it carries a single payment_method_id string instead of a methods list and has no
 * phone. Delegate adapters come from the Moshi instance at construction. fromJson fills nullable
 * locals while walking the object and then builds the entity, and toJson writes all five keys in a
 * fixed order.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateRecurringPaymentRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateRecurringPaymentRequestEntity>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * match on it; for example, "metadata" yields 3 and an unlisted name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "offer_id",
        "payment_method_id",
        "metadata",
        "routing_params"
    )

    /**
     * One adapter serves email, offer_id and payment_method_id, and each call site turns a null
     * result into an unexpected-null error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "email"
    )

    private val nullableMapOfStringStringAdapter:
            JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, String::class.java
        ),
        emptySet(), "metadata"
    )

    private val routingParamsEntityAdapter: JsonAdapter<RoutingParamsEntity> =
        moshi.adapter(
            RoutingParamsEntity::class.java, emptySet(),
            "routingParams"
        )

    /**
     * A name repeated in the input overwrites its earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): CreateRecurringPaymentRequestEntity {
        var email: String? = null
        var offerId: String? = null
        var paymentMethodId: String? = null
        var metadata: Map<String, String>? = null
        var routingParams: RoutingParamsEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "email", "email",
                        reader
                    )

                1 -> offerId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "offerId", "offer_id",
                        reader
                    )

                2 -> paymentMethodId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "paymentMethodId",
                        "payment_method_id", reader
                    )

                // Metadata is optional, so a JSON null and an absent key both leave it null and
                // neither raises an error.
                3 -> metadata = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> routingParams = routingParamsEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "routingParams",
                        "routing_params", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the loop resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any required value still null was never read, so it raises a missing-property error in
        // argument order; for example, input containing only email fails on offer_id first.
        return CreateRecurringPaymentRequestEntity(
            email = email ?: throw Util.missingProperty(
                "email", "email",
                reader
            ),
            offerId = offerId ?: throw Util.missingProperty(
                "offerId",
                "offer_id", reader
            ),
            paymentMethodId = paymentMethodId
                ?: throw Util.missingProperty(
                    "paymentMethodId",
                    "payment_method_id", reader
                ),
            metadata = metadata,
            routingParams = routingParams
                ?: throw Util.missingProperty(
                    "routingParams",
                    "routing_params", reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateRecurringPaymentRequestEntity?,
    ) {
        // A null entity is rejected, so wrap this adapter with nullSafe() to emit a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Metadata is always named, so a null map is written as an explicit null unless the
        // writer's serializeNulls setting drops it.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("offer_id")
        stringAdapter.toJson(writer, value.offerId)
        writer.name("payment_method_id")
        stringAdapter.toJson(writer, value.paymentMethodId)
        writer.name("metadata")
        nullableMapOfStringStringAdapter.toJson(writer, value.metadata)
        writer.name("routing_params")
        routingParamsEntityAdapter.toJson(writer, value.routingParams)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateRecurringPaymentRequestEntity)"
    }
}
