/*
 * Reads and writes the billing period object for Moshi, which uses it wherever an offer carries
 * billing_period. Keys are matched by their position in options, and values are decoded through
 * String and Int adapters. Both fields are required: a null value or a missing key throws a
 * JsonDataException.
 */
package genesis.nebula.data.entity.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultipleOffersEntity_BillingPeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultipleOffersEntity.BillingPeriod>() {

    /**
     * Index 0 is unit and index 1 is value, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "unit"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    /**
     * The nullable locals record which keys were seen; a duplicate key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): MultipleOffersEntity.BillingPeriod {
        var unit: String? = null
        var value_: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit", "unit", reader
                )
                1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject, so an incomplete object fails only
        // once it has been fully consumed.
        return MultipleOffersEntity.BillingPeriod(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Writes unit and then value; a null argument throws, so nullable callers need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MultipleOffersEntity.BillingPeriod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 56 matches the length of the resulting text exactly.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("MultipleOffersEntity.BillingPeriod").append(')')
    }
}
