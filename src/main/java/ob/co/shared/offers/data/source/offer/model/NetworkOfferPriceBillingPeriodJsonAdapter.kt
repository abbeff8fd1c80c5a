/*
 * Converts NetworkOfferPriceBillingPeriod to and from JSON with the keys settle_interval, unit and
 * value. fromJson accepts the keys in any order and skips unknown ones. It leaves settle_interval
 * null when the key is absent and throws when unit or value is null or missing. toJson writes all
 * three keys in that order.
 */
package ob.co.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkOfferPriceBillingPeriodJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferPriceBillingPeriod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("settle_interval", "unit", "value")

    /**
     * The boxed Integer class is requested so that a null settle_interval can be read and written.
     */
    private val settleIntervalAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "settleInterval")

    private val unitAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): NetworkOfferPriceBillingPeriod {
        var settleInterval: Int? = null
        var unit: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check, so a missing or null settle_interval leaves the field null.
                0 -> settleInterval = settleIntervalAdapter.fromJson(reader)
                1 -> unit = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                // Errors from this field name the property value__ and the JSON key value.
                2 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // The unmatched name is not consumed by selectName, so it is skipped first.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkOfferPriceBillingPeriod(
            settleInterval = settleInterval,
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferPriceBillingPeriod?,
    ) {
        // Rejects null, so callers must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settle_interval")
        settleIntervalAdapter.toJson(writer, value.settleInterval)
        writer.name("unit")
        unitAdapter.toJson(writer, value.unit)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 52 is 21 for "GeneratedJsonAdapter(", plus 30 for NetworkOfferPriceBillingPeriod, plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(NetworkOfferPriceBillingPeriod)") }
}
