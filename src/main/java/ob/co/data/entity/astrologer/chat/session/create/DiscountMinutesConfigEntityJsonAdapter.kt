package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.fl8
import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.tpc
import unnamed.uho
import unnamed.xxn

internal class DiscountMinutesConfigEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountMinutesConfigEntity>() {
    /**
     * The fromJson branches index into this list: 0 is minutes and 1 is price_per_minute.
     */
    private val options: pgd = pgd.a(
        "minutes",
        "price_per_minute"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, fl8.a,
        "minutes"
    )

    /**
     * Fractional values are read and written as Float.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType, fl8.a,
        "pricePerMinute"
    )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: sgd): DiscountMinutesConfigEntity {
        // These start as null so that an absent key can be caught after the loop.
        var _minutes: Int? = null
        var _pricePerMinute: Float? = null
        reader.f()
        while (reader.x()) {
            when (reader.D0(options)) {
                // An explicit null fails at once. If a key repeats, its last value wins.
                0 -> _minutes = intAdapter.fromJson(reader)
                    ?: throw uho.j(
                        "minutes", "minutes", reader
                    )

                1 -> _pricePerMinute = floatAdapter.fromJson(reader)
                    ?: throw uho.j(
                        "pricePerMinute", "price_per_minute",
                        reader
                    )

                -1 -> {
                    // Keys not in options set neither field.
                    reader.O0()
                    reader.Q0()
                }
            }
        }
        reader.t()
        // A field still absent after the object is read fails here, naming the property and the
        // JSON key.
        return DiscountMinutesConfigEntity(
            minutes = _minutes ?: throw uho.e(
                "minutes", "minutes",
                reader
            ),
            pricePerMinute = _pricePerMinute ?: throw uho.e(
                "pricePerMinute", "price_per_minute",
                reader
            )
        )
    }

    override fun toJson(
        writer: ghd,
        value_: DiscountMinutesConfigEntity?
    ) {
        // No keys are written for a null value.
        if (value_ == null) {
            xxn.q("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.f()
        writer.C("minutes")
        intAdapter.toJson(writer, value_.minutes)
        writer.C("price_per_minute")
        floatAdapter.toJson(writer, value_.pricePerMinute)
        writer.v()
    }

    override fun toString(): String = tpc.j(49, "GeneratedJsonAdapter(DiscountMinutesConfigEntity)")
}
