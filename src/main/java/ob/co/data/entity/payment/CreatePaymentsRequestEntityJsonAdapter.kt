/*
 * Reads and writes the payment-creation request as JSON. Each property goes through its own
 * delegate adapter, which is obtained from the Moshi instance at construction. fromJson collects
 * values into nullable locals while walking the object and then builds the entity, and toJson
 * writes every property in a fixed order. A required property raises an unexpected-null error when
 * it is present as JSON null, and a missing-property error when it is absent. Metadata and phone
 * accept both cases.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreatePaymentsRequestEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatePaymentsRequestEntity>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson match
     * on that index; for example, "methods" yields 2 and an unlisted name yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "offer_id", "methods", "metadata", "routing_params", "phone")

    /**
     * Shared by email and offer_id, and the callers below turn a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "email"
    )

    private val listOfPaymentMethodEntityAdapter:
            JsonAdapter<List<PaymentMethodEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaymentMethodEntity::class.java
        ),
        emptySet(), "methods"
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
     * Typed nullable so that phone can be null when read and when written.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "phone"
    )

    /**
     * Each local stays null until its name is seen, and a repeated name overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): CreatePaymentsRequestEntity {
        var email: String? = null
        var offerId: String? = null
        var methods: List<PaymentMethodEntity>? = null
        var metadata: Map<String, String>? = null
        var routingParams: RoutingParamsEntity? = null
        var phone: String? = null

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

                2 -> methods = listOfPaymentMethodEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "methods", "methods",
                        reader
                    )

                // No null check here, so a JSON null and an absent key both leave metadata null.
                3 -> metadata = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> routingParams = routingParamsEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "routingParams",
                        "routing_params", reader
                    )

                5 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed along with the name so that the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any required value still null here was never present in the input, so it raises a
        // missing-property error in argument order; for example, an object with only email and
        // offer_id fails on methods.
        return CreatePaymentsRequestEntity(
            email = email ?: throw Util.missingProperty(
                "email", "email",
                reader
            ),
            offerId = offerId ?: throw Util.missingProperty(
                "offerId",
                "offer_id", reader
            ),
            methods = methods ?: throw Util.missingProperty(
                "methods", "methods",
                reader
            ),
            metadata = metadata,
            routingParams = routingParams
                ?: throw Util.missingProperty(
                    "routingParams",
                    "routing_params", reader
                ),
            phone = phone
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreatePaymentsRequestEntity?,
    ) {
        // Null is rejected instead of being written as a JSON null, so callers that need null
        // output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is named even when its value is null, so metadata and phone come out as
        // explicit nulls unless the writer's serializeNulls setting drops them.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("offer_id")
        stringAdapter.toJson(writer, value.offerId)
        writer.name("methods")
        listOfPaymentMethodEntityAdapter.toJson(writer, value.methods)
        writer.name("metadata")
        nullableMapOfStringStringAdapter.toJson(writer, value.metadata)
        writer.name("routing_params")
        routingParamsEntityAdapter.toJson(writer, value.routingParams)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreatePaymentsRequestEntity)"
    }
}
