/*
 * Converts GooglePayPaymentRequestEntity to and from a JSON object with Moshi. Reading walks the
 * object once, matches each key against the prebuilt options and hands the value to a per-type
 * adapter fetched from Moshi in the constructor. The entity is built only after endObject, so
 * absent required keys can be reported. Writing uses the same adapters.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GooglePayPaymentRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePayPaymentRequestEntity>() {
    /**
     * Keys are matched by position: selectName returns the key's index in this list, and the
     * branch numbers in fromJson depend on it, so reordering here means renumbering there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email",
    "offer_id",
    "metadata",
    "routing_params",
    "digital_wallet_data"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "email")

    /**
     * The map type is nullable, so metadata accepts a JSON null as well as an object of string
     * values.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "metadata")

    private val routingParamsEntityAdapter: JsonAdapter<RoutingParamsEntity> = moshi.adapter(
    RoutingParamsEntity::class.java, emptySet(), "routingParams")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GooglePayPaymentRequestEntity").append(')')
    }

    /**
     * Values go into nullable locals first; a duplicate key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): GooglePayPaymentRequestEntity {
        var email: String? = null
        var offerId: String? = null
        var metadata: Map<String, String>? = null
        var routingParams: RoutingParamsEntity? = null
        var digitalWalletData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with unexpectedNull, whereas an
                // absent key is caught below with missingProperty.
                0 ->
                email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                "email", reader)

                1 -> offerId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("offerId", "offer_id", reader)

                2 -> metadata = nullableMapOfStringStringAdapter.fromJson(reader)

                3 -> routingParams = routingParamsEntityAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("routingParams", "routing_params", reader)

                4 -> digitalWalletData = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("digitalWalletData", "digital_wallet_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example:
        // {"email":"a","offer_id":"o","routing_params":{...},"digital_wallet_data":"d","x":1}
        // skips x, leaves metadata null and succeeds; dropping offer_id throws missingProperty for
        // offerId.
        return GooglePayPaymentRequestEntity(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            offerId = offerId ?: throw Util.missingProperty("offerId", "offer_id", reader),
            metadata = metadata,
            routingParams = routingParams ?: throw Util.missingProperty("routingParams",
            "routing_params", reader),
            digitalWalletData = digitalWalletData ?: throw Util.missingProperty("digitalWalletData",
            "digital_wallet_data", reader)
        )
    }

    /**
     * Writes all five keys in declaration order; a null metadata goes to the nullable adapter, so
     * whether its key appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GooglePayPaymentRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("offer_id")
        stringAdapter.toJson(writer, value_.offerId)
        writer.name("metadata")
        nullableMapOfStringStringAdapter.toJson(writer, value_.metadata)
        writer.name("routing_params")
        routingParamsEntityAdapter.toJson(writer, value_.routingParams)
        writer.name("digital_wallet_data")
        stringAdapter.toJson(writer, value_.digitalWalletData)
        writer.endObject()
    }
}
