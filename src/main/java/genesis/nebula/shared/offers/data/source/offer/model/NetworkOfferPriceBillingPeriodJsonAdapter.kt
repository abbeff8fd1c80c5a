/*
 * Reads and writes NetworkOfferPriceBillingPeriod as a JSON object with the keys settle_interval,
 * unit and value. settle_interval goes through a nullable Int adapter and is passed on as it is,
 * so a null value or an absent key yields null. unit and value must appear with non-null values.
 * Keys may come in any order, and unknown keys are skipped.
 */
package genesis.nebula.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferPriceBillingPeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOfferPriceBillingPeriod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("settle_interval",
            "unit",
            "value")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, which can read and write JSON
     * null, unlike the primitive Int adapter used for value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "settleInterval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "unit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOfferPriceBillingPeriod)"

    override fun fromJson(reader: JsonReader): NetworkOfferPriceBillingPeriod {
        var settleInterval: Int? = null
        var unit: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so {"settle_interval": null, "unit": "x", "value":
                // 1} parses with settleInterval set to null.
                0 -> settleInterval = nullableIntAdapter.fromJson(reader)
                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                        "unit", reader)
                2 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkOfferPriceBillingPeriod(
            settleInterval = settleInterval,
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOfferPriceBillingPeriod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settle_interval")
        // Whether a null settleInterval appears as settle_interval: null or is dropped depends on
        // the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.settleInterval)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
