/*
 * Converts CreatePaymentsRequestEntity to and from a JSON object with six keys, using one Moshi
 * adapter per field type resolved at construction; email and offer_id share the same String
 * adapter. fromJson fills nullable locals as keys arrive in any order and checks required fields
 * only once the object is closed. toJson writes all six keys in the order listed in options.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreatePaymentsRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePaymentsRequestEntity>() {
    /**
     * Positions in this list are the indexes selectName returns in fromJson, so reordering names
     * requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "offer_id", "methods", "metadata", "routing_params", "phone")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val listOfPaymentMethodEntityAdapter: JsonAdapter<List<PaymentMethodEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentMethodEntity::class.java
            ), emptySet(), "methods"
        )

    /**
     * Reads a JSON object whose values are all strings; the type is nullable so that JSON null
     * yields null metadata.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java, String::class.java
            ), emptySet(), "metadata"
        )

    private val routingParamsEntityAdapter: JsonAdapter<RoutingParamsEntity> =
        moshi.adapter(RoutingParamsEntity::class.java, emptySet(), "routingParams")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): CreatePaymentsRequestEntity {
        var email: String? = null
        var offerId: String? = null
        var methods: List<PaymentMethodEntity>? = null
        var metadata: Map<String, String>? = null
        var routingParams: RoutingParamsEntity? = null
        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, a body with offer_id before email still parses, because each branch
            // only assigns its own local.
            when (reader.selectName(options)) {
                0 -> email =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)

                1 -> offerId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId", "offer_id", reader)

                2 -> methods =
                    listOfPaymentMethodEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("methods", "methods", reader)

                // metadata and phone accept a JSON null or a missing key alike, leaving null in
                // the entity with no error.
                3 -> metadata =
                    nullableMapOfStringStringAdapter.fromJson(reader)

                // routing_params is required: a JSON null throws unexpectedNull here, and a
                // missing key throws missingProperty when the entity is built.
                4 -> routingParams =
                    routingParamsEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("routingParams", "routing_params", reader)

                5 -> phone = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked in constructor order, so when several are missing the error
        // names email first, then offer_id, methods and routing_params.
        return CreatePaymentsRequestEntity(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            offerId = offerId ?: throw Util.missingProperty("offerId", "offer_id", reader),
            methods = methods ?: throw Util.missingProperty("methods", "methods", reader),
            metadata = metadata,
            routingParams = routingParams ?: throw Util.missingProperty("routingParams", "routing_params", reader),
            phone = phone
        )
    }

    /**
     * A null value throws rather than writing JSON null; callers that need null must use this
     * adapter's nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CreatePaymentsRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("offer_id")
        stringAdapter.toJson(writer, value.offerId)
        writer.name("methods")
        listOfPaymentMethodEntityAdapter.toJson(writer, value.methods)
        writer.name("metadata")
        // Null metadata or phone is written through the nullable adapter; with the JsonWriter
        // default of serializeNulls off, the key is dropped too.
        nullableMapOfStringStringAdapter.toJson(writer, value.metadata)
        writer.name("routing_params")
        routingParamsEntityAdapter.toJson(writer, value.routingParams)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"CreatePaymentsRequestEntity"})"
}
