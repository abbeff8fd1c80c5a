/*
 * Reads and writes one offer's details as a JSON object with nine snake_case keys. fromJson reads
 * every key in a single pass into local nullable variables. After closing the object, it checks
 * that the seven required values were seen and then builds the entity; displayProperties and
 * billingPeriod may be absent or null. toJson writes all nine keys back in the same fixed order.
 * The nested objects go through adapters looked up from the Moshi instance.
 */
package genesis.nebula.data.entity.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MultipleOffersEntity_OfferDetailsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleOffersEntity.OfferDetailsEntity>() {
    /**
     * Positions in this list are the indices selectName returns, so the branches 0 through 8 in
     * fromJson must follow this exact order. Inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "credits_amount", "id", "name", "price",
        "currency", "product_type", "display_properties", "billing_period")
    /**
     * This one String adapter serves createdAt, id, name, currency and productType alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    /**
     * Shared by creditsAmount and price.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "creditsAmount")

    /**
     * The nested values may be missing or null, so these adapters are nullable and their results
     * are stored without a null check.
     */
    private val nullableDisplayPropertiesAdapter: JsonAdapter<MultipleOffersEntity.DisplayProperties?> = moshi.adapter(MultipleOffersEntity.DisplayProperties::class.java,
        emptySet(), "displayProperties")

    private val nullableBillingPeriodAdapter: JsonAdapter<MultipleOffersEntity.BillingPeriod?> = moshi.adapter(MultipleOffersEntity.BillingPeriod::class.java,
        emptySet(), "billingPeriod")

    override fun toString(): String =
        buildString(61) { append("GeneratedJsonAdapter(MultipleOffersEntity.OfferDetailsEntity)") }

    public override fun fromJson(reader: JsonReader): MultipleOffersEntity.OfferDetailsEntity {
        reader.beginObject()
        // Every local starts null, so after the loop null means the key never appeared. For the
        // two nested values, it can also mean the key was given as null.
        var createdAt: String? = null
        var creditsAmount: Int? = null
        var id: String? = null
        var name: String? = null
        var price: Int? = null
        var currency: String? = null
        var productType: String? = null
        var displayProperties: MultipleOffersEntity.DisplayProperties? = null
        var billingPeriod: MultipleOffersEntity.BillingPeriod? = null

        while (reader.hasNext()) {
            // Keys not in options are skipped together with their values, so extra fields do not
            // break parsing. A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required key fails here at once. unexpectedNull names
                // both the Kotlin property and the JSON key, whereas a key that is simply absent
                // is caught only after the loop.
                0 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                    "created_at", reader)

                1 -> creditsAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditsAmount",
                    "credits_amount", reader)

                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                4 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)

                5 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                    "currency", reader)

                6 -> productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
                    "product_type", reader)

                7 -> displayProperties = nullableDisplayPropertiesAdapter.fromJson(reader)
                8 -> billingPeriod = nullableBillingPeriodAdapter.fromJson(reader)
            }
        }

        // The object is closed before the required-key checks, so the reader has consumed the
        // whole object when any missingProperty error is thrown. For example, an object lacking
        // "price" reads every other key and then fails at the price check.
        reader.endObject()
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader)
        }
        if (creditsAmount == null) {
            throw Util.missingProperty("creditsAmount", "credits_amount", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader)
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        if (productType == null) {
            throw Util.missingProperty("productType", "product_type", reader)
        }

        return MultipleOffersEntity.OfferDetailsEntity(
            createdAt = createdAt,
            creditsAmount = creditsAmount,
            id = id,
            name = name,
            price = price,
            currency = currency,
            productType = productType,
            displayProperties = displayProperties,
            billingPeriod = billingPeriod
        )
    }

    /**
     * Keys are written in the same order as options. The two nested values go out as JSON null
     * when they are null.
     */
    public override fun toJson(writer: JsonWriter, value_: MultipleOffersEntity.OfferDetailsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("credits_amount")
        intAdapter.toJson(writer, value_.creditsAmount)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("product_type")
        stringAdapter.toJson(writer, value_.productType)
        writer.name("display_properties")
        nullableDisplayPropertiesAdapter.toJson(writer, value_.displayProperties)
        writer.name("billing_period")
        nullableBillingPeriodAdapter.toJson(writer, value_.billingPeriod)
        writer.endObject()
    }
}
