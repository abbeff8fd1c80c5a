/*
 * Converts NetworkOfferPrice to and from JSON with the keys amount, currency, formatted_price,
 * minor_units and billing_period. Fields of the same type share one adapter: the two integers
 * share one and the two strings share another. The nested billing period goes to whatever adapter
 * Moshi supplies for NetworkOfferPriceBillingPeriod. Decoding requires the four scalar keys,
 * leaves billing_period null when it is absent, and ignores unknown keys. Encoding always writes
 * all five keys in this order.
 */
package ob.co.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkOfferPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferPrice>() {
    /**
     * A key's position here is its branch number in fromJson; for example, formatted_price is 2
     * and minor_units is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "formatted_price", "minor_units", "billing_period")

    /**
     * Shared by amount and minor_units.
     */
    private val amountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    /**
     * Shared by currency and formatted_price.
     */
    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    private val billingPeriodAdapter: JsonAdapter<NetworkOfferPriceBillingPeriod> =
        moshi.adapter(
            NetworkOfferPriceBillingPeriod::class.java,
            emptySet(),
            "billingPeriod",
        )

    /**
     * A repeated key is read again and its later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): NetworkOfferPrice {
        var amount: Int? = null
        var currency: String? = null
        var formattedPrice: String? = null
        var minorUnits: Int? = null
        var billingPeriod: NetworkOfferPriceBillingPeriod? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                // formatted_price (index 2) is read with the currency adapter because it is also a
                // String.
                2 -> formattedPrice = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedPrice", "formatted_price", reader)
                3 -> minorUnits = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minorUnits", "minor_units", reader)
                // Not null-checked, unlike the four fields above, so an absent billing_period
                // leaves the price without a billing period.
                4 -> billingPeriod = billingPeriodAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key has its name skipped and then its whole value, including
                    // nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in argument order, so a missing amount is reported
        // before a missing currency.
        return NetworkOfferPrice(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            formattedPrice = formattedPrice ?: throw Util.missingProperty("formattedPrice", "formatted_price", reader),
            minorUnits = minorUnits ?: throw Util.missingProperty("minorUnits", "minor_units", reader),
            billingPeriod = billingPeriod,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferPrice?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("formatted_price")
        currencyAdapter.toJson(writer, value.formattedPrice)
        writer.name("minor_units")
        amountAdapter.toJson(writer, value.minorUnits)
        writer.name("billing_period")
        // billingPeriod may be null here, and how a null is written is left to
        // billingPeriodAdapter.
        billingPeriodAdapter.toJson(writer, value.billingPeriod)
        writer.endObject()
    }

    /**
     * 39 is 21 for "GeneratedJsonAdapter(", plus 17 for NetworkOfferPrice, plus 1 for ")".
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(NetworkOfferPrice)") }
}
