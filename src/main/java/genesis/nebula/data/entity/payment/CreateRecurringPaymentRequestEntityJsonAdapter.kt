package genesis.nebula.data.entity.payment

import unnamed.FloatStateFactory
import unnamed.JsonAdapterBase
import unnamed.JsonErrors
import unnamed.JsonHost
import unnamed.JsonOptions
import unnamed.JsonReaderLike
import unnamed.JsonWriterLike
import unnamed.IllegalStateThrower
import unnamed.NoAnnotations
import unnamed.TypeUtil

/**
 * Reads and writes CreateRecurringPaymentRequestEntity as a JSON object. email, offer_id,
 * payment_method_id and routing_params are required, while metadata may be null or absent.
 */
class CreateRecurringPaymentRequestEntityJsonAdapter(moshi: JsonHost) : JsonAdapterBase<CreateRecurringPaymentRequestEntity>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonOptions = JsonOptions.of("email", "offer_id", "payment_method_id",
        "metadata", "routing_params")

    private val stringAdapter: JsonAdapterBase<String> = moshi.adapter(String::class.java,
        NoAnnotations.NONE, "email")

    private val nullableMapOfStringStringAdapter: JsonAdapterBase<Map<String, String>?> =
        moshi.adapter(TypeUtil.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        NoAnnotations.NONE, "metadata")

    private val routingParamsEntityAdapter: JsonAdapterBase<RoutingParamsEntity> =
        moshi.adapter(RoutingParamsEntity::class.java, NoAnnotations.NONE,
        "routingParams")

    override fun fromJson(reader: JsonReaderLike): CreateRecurringPaymentRequestEntity {
        reader.beginObject()
        var email: String? = null
        var offerId: String? = null
        var paymentMethodId: String? = null
        var metadata: Map<String, String>? = null
        var routingParams: RoutingParamsEntity? = null
        // Keys may come in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("email",
                    "email", reader)

                1 -> offerId = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("offerId",
                    "offer_id", reader)

                2 -> paymentMethodId = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "paymentMethodId", "payment_method_id", reader)

                // Unlike the other fields, an explicit null here is kept rather than rejected.
                3 -> metadata = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> routingParams = routingParamsEntityAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("routingParams", "routing_params", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields that are absent are reported only after the whole object has been
        // consumed.
        reader.endObject()
        return CreateRecurringPaymentRequestEntity(
            email = email ?: throw JsonErrors.missingProperty("email", "email", reader),
            offerId = offerId ?: throw JsonErrors.missingProperty("offerId", "offer_id", reader),
            paymentMethodId = paymentMethodId ?: throw JsonErrors.missingProperty("paymentMethodId",
                "payment_method_id", reader),
            metadata = metadata,
            routingParams = routingParams ?: throw JsonErrors.missingProperty("routingParams",
                "routing_params", reader)
        )
    }

    override fun toJson(writer: JsonWriterLike, value: CreateRecurringPaymentRequestEntity?) {
        // A null request throws instead of being written as JSON null.
        if (value == null) {
            IllegalStateThrower.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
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

    override fun toString(): String = FloatStateFactory.buildString(57, "GeneratedJsonAdapter(CreateRecurringPaymentRequestEntity)")
}
