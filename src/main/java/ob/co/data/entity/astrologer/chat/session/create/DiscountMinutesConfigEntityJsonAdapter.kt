/*
 * Converts DiscountMinutesConfigEntity to and from a JSON object for Moshi. fromJson reads the
 * minutes key with an Int adapter and the price_per_minute key with a Float adapter. It matches
 * each key by its index in options and builds the entity only after the object ends. toJson writes
 * the two keys in that same order.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DiscountMinutesConfigEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountMinutesConfigEntity>() {
    /**
     * Index 0 selects minutes and index 1 selects price_per_minute in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "minutes",
        "price_per_minute"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "minutes"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType, emptySet(),
        "pricePerMinute"
    )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader): DiscountMinutesConfigEntity {
        // Both locals start as null so that an absent key can be told apart from a zero value. For
        // example, {"minutes":0,"price_per_minute":0.0} is valid.
        var _minutes: Int? = null
        var _pricePerMinute: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _minutes = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "minutes", "minutes", reader
                    )

                // The price goes through the Float adapter, and a null result fails immediately.
                1 -> _pricePerMinute = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pricePerMinute", "price_per_minute",
                        reader
                    )

                -1 -> {
                    // Unrecognised keys are consumed, both name and value, and then dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"minutes":10} throws missingProperty for pricePerMinute here.
        return DiscountMinutesConfigEntity(
            minutes = _minutes ?: throw Util.missingProperty(
                "minutes", "minutes",
                reader
            ),
            pricePerMinute = _pricePerMinute ?: throw Util.missingProperty(
                "pricePerMinute", "price_per_minute",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DiscountMinutesConfigEntity?
    ) {
        // Writing a null entity throws before the object is opened.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minutes")
        intAdapter.toJson(writer, value_.minutes)
        writer.name("price_per_minute")
        floatAdapter.toJson(writer, value_.pricePerMinute)
        writer.endObject()
    }

    /**
     * The label's 49 characters match the capacity passed to buildString.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(DiscountMinutesConfigEntity)") }
}
