/*
 * Converts JSON objects to and from NetworkOfferPurchaseOption. Reading matches each of the nine
 * keys by its index in options and stores the value in a nullable local; the constructor is called
 * only after the whole object is consumed, so any key order is accepted. Five fields are required,
 * and both a JSON null and an absent key fail for them. Writing emits every key in declaration
 * order. Nested prices go through whatever adapter Moshi supplies for NetworkOfferPrice.
 */
package genesis.nebula.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 */
class NetworkOfferPurchaseOptionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferPurchaseOption>() {
    /**
     * Example: {"id":"a","type":"t","provider":"p","is_primary":true,"price":{...}} builds an
     * option whose externalId, localizedName, storeProductId and trialPrice are all null.
     */
    public override fun fromJson(reader: JsonReader): NetworkOfferPurchaseOption {
        reader.beginObject()
        var id: String? = null
        var externalId: String? = null
        var type: String? = null
        var provider: String? = null
        // The local is Boolean? and not Boolean, so that null can mark "not read yet" and
        // is_primary can be enforced as required.
        var isPrimary: Boolean? = null
        var localizedName: String? = null
        var storeProductId: String? = null
        var price: NetworkOfferPrice? = null
        var trialPrice: NetworkOfferPrice? = null
        while (reader.hasNext()) {
            // The index numbers below must match the order of the names in options, from 0 for id
            // through 8 for trial_price.
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> externalId = this.nullableStringAdapter.fromJson(reader)
                2 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> provider = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("provider", "provider", reader)
                4 -> isPrimary = this.booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isPrimary", "is_primary", reader)
                5 -> localizedName = this.nullableStringAdapter.fromJson(reader)
                6 -> storeProductId = this.nullableStringAdapter.fromJson(reader)
                // price is mandatory and a JSON null fails right away, while trial_price at index
                // 8 accepts null or absence and stays null.
                7 -> price = this.networkOfferPriceAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("price", "price", reader)
                8 -> trialPrice = this.nullableNetworkOfferPriceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local still unset at this point means its key was absent, so the error
        // names it as a missing property.
        return NetworkOfferPurchaseOption(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            externalId = externalId,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            isPrimary = isPrimary ?: throw Util.missingProperty("isPrimary", "is_primary", reader),
            localizedName = localizedName,
            storeProductId = storeProductId,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            trialPrice = trialPrice
        )
    }

    /**
     * Rejects null input outright and otherwise writes every field, including the nullable ones.
     * Null values then depend on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkOfferPurchaseOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("external_id")
        this.nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("provider")
        this.stringAdapter.toJson(writer, value_.provider)
        writer.name("is_primary")
        this.booleanAdapter.toJson(writer, value_.isPrimary)
        writer.name("localized_name")
        this.nullableStringAdapter.toJson(writer, value_.localizedName)
        writer.name("store_product_id")
        this.nullableStringAdapter.toJson(writer, value_.storeProductId)
        writer.name("price")
        this.networkOfferPriceAdapter.toJson(writer, value_.price)
        writer.name("trial_price")
        this.nullableNetworkOfferPriceAdapter.toJson(writer, value_.trialPrice)
        writer.endObject()
    }

    /**
     * The capacity is exact: 21 characters of prefix, 26 of class name and 1 closing parenthesis
     * give 48.
     */
    public override fun toString(): String = buildString(capacity = 48) {
            append("GeneratedJsonAdapter(").append("NetworkOfferPurchaseOption").append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("id", "external_id", "type",
            "provider", "is_primary", "localized_name", "store_product_id", "price", "trial_price")

    /**
     * Shared by the three required strings id, type and provider.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * Shared by externalId, localizedName and storeProductId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "externalId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isPrimary")

    /**
     * The two price adapters are looked up from the same NetworkOfferPrice class. Only the
     * surrounding null checks in fromJson make price required and trialPrice optional.
     */
    private val networkOfferPriceAdapter: JsonAdapter<NetworkOfferPrice> =
            moshi.adapter<NetworkOfferPrice>(NetworkOfferPrice::class.java, emptySet(),
            "price")

    private val nullableNetworkOfferPriceAdapter: JsonAdapter<NetworkOfferPrice?> =
            moshi.adapter<NetworkOfferPrice?>(NetworkOfferPrice::class.java, emptySet(),
            "trialPrice")
}
