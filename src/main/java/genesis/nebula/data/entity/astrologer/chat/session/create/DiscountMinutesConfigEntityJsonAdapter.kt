package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes DiscountMinutesConfigEntity. Both fields are required, and unknown keys are
 * skipped.
 */
internal class DiscountMinutesConfigEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscountMinutesConfigEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.a(
        "minutes",
        "price_per_minute"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "minutes"
    )

    /**
     * price_per_minute is held as a Float, so a decimal price is stored as the nearest float; 0.1,
     * for example, is not kept exactly.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "pricePerMinute")

    override fun fromJson(reader: JsonReader): DiscountMinutesConfigEntity {
        // Nullable locals separate a missing key from a value read as 0.
        var minutes: Int? = null
        var pricePerMinute: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> minutes = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minutes",
                        "minutes", reader
                    )

                1 -> pricePerMinute = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pricePerMinute",
                        "price_per_minute", reader
                    )
            }
        }
        reader.endObject()
        // A missing minutes or price_per_minute throws here, after the whole object has been
        // consumed.
        return DiscountMinutesConfigEntity(
            minutes = minutes ?: throw Util.missingProperty(
                "minutes", "minutes",
                reader
            ),
            pricePerMinute = pricePerMinute ?: throw Util.missingProperty(
                "pricePerMinute", "price_per_minute",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountMinutesConfigEntity?) {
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
     * 49 is the exact length: 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DiscountMinutesConfigEntity").append(')')
    }
}
