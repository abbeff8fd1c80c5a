/*
 * Converts CreateRecurringPaymentRequestEntity to and from a JSON object with snake_case keys
 * using Moshi. fromJson reads keys in any order into local nullable slots, then builds the entity
 * once the object closes. toJson writes all five keys in one fixed order. Delegate adapters
 * fetched from the Moshi instance at construction handle the strings, the metadata map and the
 * routing params object. Email, offer id, payment method id and routing params are required and
 * non-null, while metadata may be absent or null.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateRecurringPaymentRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRecurringPaymentRequestEntity>() {
    /**
     * selectName returns a key's index in this list, so the order must match the when branches in
     * fromJson; for example "metadata" yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "offer_id", "payment_method_id",
        "metadata", "routing_params")

    /**
     * One String adapter serves email, offer id and payment method id; the "email" argument does
     * not limit its use.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "metadata")

    private val routingParamsEntityAdapter: JsonAdapter<RoutingParamsEntity> =
        moshi.adapter(RoutingParamsEntity::class.java, emptySet(),
        "routingParams")

    override fun fromJson(reader: JsonReader): CreateRecurringPaymentRequestEntity {
        reader.beginObject()
        var email: String? = null
        var offerId: String? = null
        var paymentMethodId: String? = null
        var metadata: Map<String, String>? = null
        var routingParams: RoutingParamsEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a required string fails here at once, naming both the Kotlin
                // property and the JSON key.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)

                1 -> offerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId",
                    "offer_id", reader)

                2 -> paymentMethodId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentMethodId", "payment_method_id", reader)

                // Metadata is the only field that accepts null, so a JSON null simply leaves it
                // unset.
                3 -> metadata = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> routingParams = routingParamsEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("routingParams", "routing_params", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, name and value together, so extra keys do not stop
                    // the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required slot still null here means its key never appeared. If a key appears twice,
        // the last value wins.
        return CreateRecurringPaymentRequestEntity(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            offerId = offerId ?: throw Util.missingProperty("offerId", "offer_id", reader),
            paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId",
                "payment_method_id", reader),
            metadata = metadata,
            routingParams = routingParams ?: throw Util.missingProperty("routingParams",
                "routing_params", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateRecurringPaymentRequestEntity?) {
        if (value == null) {
            // A null entity cannot be written directly; wrapping the adapter with nullSafe handles
            // null before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("offer_id")
        stringAdapter.toJson(writer, value.offerId)
        writer.name("payment_method_id")
        stringAdapter.toJson(writer, value.paymentMethodId)
        writer.name("metadata")
        // How a null metadata value shows up in the output depends on the writer's null handling.
        nullableMapOfStringStringAdapter.toJson(writer, value.metadata)
        writer.name("routing_params")
        routingParamsEntityAdapter.toJson(writer, value.routingParams)
        writer.endObject()
    }

    /**
     * The buffer capacity of 57 equals the length of the label text.
     */
    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(CreateRecurringPaymentRequestEntity)") }
}
