/*
 * Converts NetworkOfferPrice to and from JSON with the keys amount, currency, formatted_price,
 * minor_units and billing_period. One Int adapter serves amount and minor_units, and one String
 * adapter serves currency and formatted_price. The nested billing period goes through Moshi's
 * adapter for NetworkOfferPriceBillingPeriod. fromJson gathers values into nullable locals in any
 * key order, ignores unknown keys, and then requires the four scalar fields, while billing_period
 * may be absent or null. toJson writes all five keys in a fixed order.
 */
package genesis.nebula.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOfferPrice>() {
    /**
     * Order matters: the branches 0 through 4 in fromJson follow these positions, so
     * billing_period is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "currency",
            "formatted_price",
            "minor_units",
            "billing_period")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    /**
     * Typed as nullable because billing_period is optional; fromJson stores whatever this adapter
     * returns without a null check.
     */
    private val billingPeriodAdapter: JsonAdapter<NetworkOfferPriceBillingPeriod?> =
        moshi.adapter(NetworkOfferPriceBillingPeriod::class.java, emptySet(), "billingPeriod")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOfferPrice)"

    override fun fromJson(reader: JsonReader): NetworkOfferPrice {
        var amount: Int? = null
        var currency: String? = null
        var formattedPrice: String? = null
        var minorUnits: Int? = null
        var billingPeriod: NetworkOfferPriceBillingPeriod? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "currency", reader)
                2 -> formattedPrice = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("formattedPrice", "formatted_price", reader)
                3 -> minorUnits = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("minorUnits", "minor_units", reader)
                // Unlike the other branches, this one has no null check, so {"billing_period":
                // null} leaves billingPeriod null, the same as an absent key.
                4 -> billingPeriod = billingPeriodAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkOfferPrice(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            formattedPrice = formattedPrice ?: throw Util.missingProperty("formattedPrice",
                    "formatted_price", reader),
            minorUnits = minorUnits ?: throw Util.missingProperty("minorUnits", "minor_units",
                    reader),
            billingPeriod = billingPeriod
        )
    }

    /**
     * Each call writes all five names, even when billingPeriod is null.
     */
    override fun toJson(writer: JsonWriter, value: NetworkOfferPrice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("formatted_price")
        stringAdapter.toJson(writer, value.formattedPrice)
        writer.name("minor_units")
        intAdapter.toJson(writer, value.minorUnits)
        writer.name("billing_period")
        billingPeriodAdapter.toJson(writer, value.billingPeriod)
        writer.endObject()
    }
}
