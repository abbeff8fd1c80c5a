/*
 * Converts GooglePayPaymentRequestEntity to and from a JSON object using Moshi. fromJson collects
 * keys in any order into nullable locals, skips unknown keys, and builds the entity after the
 * object ends. toJson writes the five keys in a fixed order. A shared String adapter handles
 * email, offer id and wallet data, and separate adapters handle the metadata map and routing
 * params. Every field except metadata must be present and non-null, or reading fails with an error
 * naming the property and its JSON key.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GooglePayPaymentRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<GooglePayPaymentRequestEntity>() {
    /**
     * Indices here drive the when branches below; "digital_wallet_data" is 4, so reordering this
     * list would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "offer_id", "metadata", "routing_params",
        "digital_wallet_data")

    /**
     * Reused for all three string fields, including digital_wallet_data.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "metadata")

    private val routingParamsEntityAdapter: JsonAdapter<RoutingParamsEntity> =
        moshi.adapter(RoutingParamsEntity::class.java, emptySet(),
        "routingParams")

    override fun fromJson(reader: JsonReader): GooglePayPaymentRequestEntity {
        reader.beginObject()
        var email: String? = null
        var offerId: String? = null
        var metadata: Map<String, String>? = null
        var routingParams: RoutingParamsEntity? = null
        var digitalWalletData: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)

                1 -> offerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId",
                    "offer_id", reader)

                // Metadata alone tolerates a JSON null and may also be missing entirely.
                2 -> metadata = nullableMapOfStringStringAdapter.fromJson(reader)
                3 -> routingParams = routingParamsEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("routingParams", "routing_params", reader)

                // An explicit null wallet value is rejected here as unexpectedNull. An absent key
                // is caught later as missingProperty.
                4 -> digitalWalletData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "digitalWalletData", "digital_wallet_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so the error reports the first missing
        // one in constructor order.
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

    override fun toJson(writer: JsonWriter, value: GooglePayPaymentRequestEntity?) {
        if (value == null) {
            // A null entity is refused; callers writing nullable values must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    /**
     * The capacity of 51 matches the label's character count.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(GooglePayPaymentRequestEntity)") }
}
