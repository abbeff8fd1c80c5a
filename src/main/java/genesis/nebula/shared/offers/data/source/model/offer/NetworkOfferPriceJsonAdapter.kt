/*
 * Converts NetworkOfferPrice to and from JSON with Moshi's streaming API. fromJson reads keys in
 * any order and selects each one by its index in the option table. It collects values in nullable
 * locals and, after the object ends, requires every field except billing_period. toJson always
 * writes all five keys in the table's order, and the nested billing period goes through its own
 * adapter from the Moshi instance.
 */
package genesis.nebula.shared.offers.data.source.model.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferPriceJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferPrice>() {
    
    /**
     * selectName returns each key's position in this list, for example 3 for minor_units, and the
     * when branches in fromJson rely on these positions. Changing the order means renumbering
     * those branches.
     */
    private val options = JsonReader.Options.of(
        "amount", "currency", "formatted_price", "minor_units", "billing_period"
    )
    
    /**
     * Shared by amount and minor_units, since both are Int; minor_units, at index 3, is also read
     * through this adapter.
     */
    private val amountAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "amount")
    /**
     * Also reads and writes formatted_price, which is a String as well.
     */
    private val currencyAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currency")
    private val billingPeriodAdapter = moshi.adapter<NetworkOfferPriceBillingPeriod>(
        NetworkOfferPriceBillingPeriod::class.java, 
        emptySet(), 
        "billingPeriod"
    )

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
                2 -> formattedPrice = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedPrice", "formatted_price", reader)
                3 -> minorUnits = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minorUnits", "minor_units", reader)
                // billing_period is optional, so no unexpectedNull check follows. A missing key
                // leaves billingPeriod null without an error.
                4 -> billingPeriod = billingPeriodAdapter.fromJson(reader)
                -1 -> {
                    // Any key outside the table is skipped with its full value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These four checks only catch keys that never appeared, because a present null already
        // failed inside the loop. billingPeriod is not checked.
        if (amount == null) throw Util.missingProperty("amount", "amount", reader)
        if (currency == null) throw Util.missingProperty("currency", "currency", reader)
        if (formattedPrice == null) throw Util.missingProperty("formattedPrice", "formatted_price", reader)
        if (minorUnits == null) throw Util.missingProperty("minorUnits", "minor_units", reader)

        return NetworkOfferPrice(
            amount = amount,
            currency = currency,
            formattedPrice = formattedPrice,
            minorUnits = minorUnits,
            billingPeriod = billingPeriod
        )
    }

    /**
     * Null input throws; writing null needs a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkOfferPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(value_) {
            writer.name("amount")
            amountAdapter.toJson(writer, amount)
            writer.name("currency")
            currencyAdapter.toJson(writer, currency)
            writer.name("formatted_price")
            currencyAdapter.toJson(writer, formattedPrice)
            writer.name("minor_units")
            amountAdapter.toJson(writer, minorUnits)
            writer.name("billing_period")
            billingPeriodAdapter.toJson(writer, billingPeriod)
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOfferPrice)"
}
