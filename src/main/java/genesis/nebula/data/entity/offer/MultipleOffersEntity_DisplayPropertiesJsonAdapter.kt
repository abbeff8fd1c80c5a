package genesis.nebula.data.entity.offer

import unnamed.aab
import unnamed.cbk
import unnamed.hqa
import unnamed.j77
import unnamed.kqa
import unnamed.spa
import unnamed.wnc
import unnamed.zqa

/**
 * Both fields are optional. An absent key or an explicit null leaves the property null, and no
 * required-field check follows the loop.
 */
public class MultipleOffersEntity_DisplayPropertiesJsonAdapter(moshi: wnc) : spa<MultipleOffersEntity.DisplayProperties>() {
    private val options: hqa = hqa.a("original_price", "old_credits_amount")
    private val nullableIntAdapter: spa<Int?> = moshi.b(Int::class.javaObjectType, j77.a, "originalPrice")

    override fun toString(): String =
        aab.i(60, "GeneratedJsonAdapter(MultipleOffersEntity.DisplayProperties)")

    public override fun fromJson(reader: kqa): MultipleOffersEntity.DisplayProperties {
        reader.f()
        var originalPrice: Int? = null
        var oldCreditsAmount: Int? = null

        while (reader.y()) {
            // Branches 0 and 1 pair with the first and second names in options. Reordering that
            // list without renumbering swaps the two fields.
            when (reader.z0(options)) {
                -1 -> {
                    reader.B0()
                    reader.C0()
                }
                0 -> originalPrice = nullableIntAdapter.fromJson(reader)
                1 -> oldCreditsAmount = nullableIntAdapter.fromJson(reader)
            }
        }

        reader.q()

        return MultipleOffersEntity.DisplayProperties(
            originalPrice = originalPrice,
            oldCreditsAmount = oldCreditsAmount
        )
    }

    public override fun toJson(writer: zqa, value_: MultipleOffersEntity.DisplayProperties?) {
        if (value_ == null) {
            cbk.j("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Both keys are always written, even when their value is null.
        writer.f()
        writer.C("original_price")
        nullableIntAdapter.toJson(writer, value_.originalPrice)
        writer.C("old_credits_amount")
        nullableIntAdapter.toJson(writer, value_.oldCreditsAmount)
        writer.s()
    }
}
