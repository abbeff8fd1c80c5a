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
 * Reads and writes GooglePayPaymentRequestEntity. Every field except metadata is required, and
 * digital_wallet_data is read with the same string adapter as email and offer_id.
 */
class GooglePayPaymentRequestEntityJsonAdapter(moshi: JsonHost) :
    JsonAdapterBase<GooglePayPaymentRequestEntity>() {
    /**
     * selectName returns the index of a name in this list, so keep it aligned with branches 0 to 4
     * below. Here metadata sits at index 2.
     */
    private val options: JsonOptions = JsonOptions.of("email", "offer_id", "metadata", "routing_params",
        "digital_wallet_data")

    private val stringAdapter: JsonAdapterBase<String> = moshi.adapter(String::class.java,
        NoAnnotations.NONE, "email")

    private val nullableMapOfStringStringAdapter: JsonAdapterBase<Map<String, String>?> =
        moshi.adapter(TypeUtil.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        NoAnnotations.NONE, "metadata")

    private val routingParamsEntityAdapter: JsonAdapterBase<RoutingParamsEntity> =
        moshi.adapter(RoutingParamsEntity::class.java, NoAnnotations.NONE,
        "routingParams")

    override fun fromJson(reader: JsonReaderLike): GooglePayPaymentRequestEntity {
        reader.beginObject()
        var email: String? = null
        var offerId: String? = null
        var metadata: Map<String, String>? = null
        var routingParams: RoutingParamsEntity? = null
        var digitalWalletData: String? = null
        // Keys may come in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("email",
                    "email", reader)

                1 -> offerId = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("offerId",
                    "offer_id", reader)

                // An explicit null is accepted for metadata, and it also replaces any map read
                // earlier.
                2 -> metadata = nullableMapOfStringStringAdapter.fromJson(reader)
                3 -> routingParams = routingParamsEntityAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("routingParams", "routing_params", reader)

                4 -> digitalWalletData = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "digitalWalletData", "digital_wallet_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields that are absent throw only after endObject, once the whole object has
        // been read.
        reader.endObject()
        return GooglePayPaymentRequestEntity(
            email = email ?: throw JsonErrors.missingProperty("email", "email", reader),
            offerId = offerId ?: throw JsonErrors.missingProperty("offerId", "offer_id", reader),
            metadata = metadata,
            routingParams = routingParams ?: throw JsonErrors.missingProperty("routingParams",
                "routing_params", reader),
            digitalWalletData = digitalWalletData ?: throw JsonErrors.missingProperty("digitalWalletData",
                "digital_wallet_data", reader)
        )
    }

    override fun toJson(writer: JsonWriterLike, value: GooglePayPaymentRequestEntity?) {
        // A null entity throws instead of being written as JSON null.
        if (value == null) {
            IllegalStateThrower.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("offer_id")
        stringAdapter.toJson(writer, value.offerId)
        writer.name("metadata")
        nullableMapOfStringStringAdapter.toJson(writer, value.metadata)
        writer.name("routing_params")
        routingParamsEntityAdapter.toJson(writer, value.routingParams)
        writer.name("digital_wallet_data")
        stringAdapter.toJson(writer, value.digitalWalletData)
        writer.endObject()
    }

    override fun toString(): String = FloatStateFactory.buildString(51, "GeneratedJsonAdapter(GooglePayPaymentRequestEntity)")
}
