package ob.co.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.ghd
import unnamed.kgl
import unnamed.pgd
import unnamed.sgd
import unnamed.uho
import unnamed.xxn

internal class NetworkDiscountOfferDisplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkDiscountOfferDisplay>() {
    /**
     * Branch numbers in fromJson follow this order; reordering names without renumbering the
     * branches fills the wrong fields.
     */
    private val options: pgd = pgd.a("text", "discount", "colors")

    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val discountAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "discount")

    private val colorsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(kgl.m(List::class.java, String::class.java),
            emptySet(), "colors")

    /**
     * Capacity 49 is the exact length: 21 for the prefix, 27 for the type name, 1 for the closing
     * paren.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkDiscountOfferDisplay").append(')')
    }

    override fun fromJson(reader: sgd): NetworkDiscountOfferDisplay {
        var text: String? = null
        var discount: Float? = null
        var colors: List<String>? = null
        reader.f()
        while (reader.x()) {
            // Repeated keys overwrite earlier values, so the last one wins; -1 covers names not in
            // options and sets no field.
            when (reader.D0(options)) {
                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
                0 -> text = textAdapter.fromJson(reader) ?: throw uho.j("text", "text",
                        reader)
                1 -> discount = discountAdapter.fromJson(reader) ?: throw uho.j("discount",
                        "discount", reader)
                2 -> colors = colorsAdapter.fromJson(reader) ?: throw uho.j("colors",
                        "colors", reader)
            }
        }
        reader.t()
        // A key that never appeared fails here, separately from an explicit null rejected inside
        // the loop.
        return NetworkDiscountOfferDisplay(
            text = text ?: throw uho.e("text", "text", reader),
            discount = discount ?: throw uho.e("discount", "discount", reader),
            colors = colors ?: throw uho.e("colors", "colors", reader)
        )
    }

    override fun toJson(writer: ghd, value_: NetworkDiscountOfferDisplay?) {
        // No fields are written for a null value; the message points callers to nullSafe().
        if (value_ == null) {
            xxn.q("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.f()
        writer.C("text")
        textAdapter.toJson(writer, value_.text)
        writer.C("discount")
        discountAdapter.toJson(writer, value_.discount)
        writer.C("colors")
        colorsAdapter.toJson(writer, value_.colors)
        writer.v()
    }
}
