/*
 * Converts NetworkOfferPriceBillingPeriod to and from JSON with Moshi's streaming API. fromJson
 * matches keys against the option table by index and keeps the values in nullable locals. After
 * the closing brace it requires unit and value but lets settle_interval stay null. toJson writes
 * all three keys in the same order.
 */
package genesis.nebula.shared.offers.data.source.model.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferPriceBillingPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferPriceBillingPeriod>() {
    
    private val options = JsonReader.Options.of(
        "settle_interval", "unit", "value"
    )
    
    /**
     * Requested as the boxed Integer type, so a JSON null for settle_interval is read as null. The
     * adapter for value uses the primitive int type instead.
     */
    private val settleIntervalAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "settleInterval")
    private val unitAdapter = moshi.adapter<String>(String::class.java, emptySet(), "unit")
    private val valueAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): NetworkOfferPriceBillingPeriod {
        var settleInterval: Int? = null
        var unit: String? = null
        var value: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, unlike for unit and value, so both a null value and
                // an absent key leave settleInterval null.
                0 -> settleInterval = settleIntervalAdapter.fromJson(reader)
                1 -> unit = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                2 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unrecognised keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"unit":"month","value":1} passes both checks and yields settleInterval =
        // null, unit = "month" and value = 1.
        if (unit == null) throw Util.missingProperty("unit", "unit", reader)
        if (value == null) throw Util.missingProperty("value__", "value", reader)

        return NetworkOfferPriceBillingPeriod(
            settleInterval = settleInterval,
            unit = unit,
            value = value
        )
    }

    /**
     * Passing null throws; wrap this adapter with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkOfferPriceBillingPeriod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(value_) {
            writer.name("settle_interval")
            settleIntervalAdapter.toJson(writer, settleInterval)
            writer.name("unit")
            unitAdapter.toJson(writer, unit)
            writer.name("value")
            valueAdapter.toJson(writer, this.value)
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOfferPriceBillingPeriod)"
}
