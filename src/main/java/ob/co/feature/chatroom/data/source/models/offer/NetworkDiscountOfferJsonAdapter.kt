package ob.co.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.uho
import unnamed.xxn

internal class NetworkDiscountOfferJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscountOffer>() {
    /**
     * fromJson branches match positions in this list: 0 id, 1 type, 2 price, 3 display.
     */
    private val options: pgd = pgd.a("id", "type", "price", "display")

    /**
     * One String adapter reads and writes both id and type.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "price")

    private val displayAdapter: JsonAdapter<NetworkDiscountOfferDisplay?> =
            moshi.adapter(NetworkDiscountOfferDisplay::class.java, emptySet(), "display")

    /**
     * 42 = 21 for the prefix + 20 for the type name + 1 for the closing paren.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkDiscountOffer").append(')')
    }

    override fun fromJson(reader: sgd): NetworkDiscountOffer {
        var id: String? = null
        var type: String? = null
        var price: Float? = null
        var display: NetworkDiscountOfferDisplay? = null
        reader.f()
        while (reader.x()) {
            when (reader.D0(options)) {
                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw uho.j("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw uho.j("type", "type",
                        reader)
                2 -> price = floatAdapter.fromJson(reader) ?: throw uho.j("price", "price",
                        reader)
                // display has no null check, so an explicit null and an absent key both leave it
                // null.
                3 -> display = displayAdapter.fromJson(reader)
            }
        }
        reader.t()
        // Missing required keys fail here; display stays null when its key never appeared.
        return NetworkDiscountOffer(
                id = id ?: throw uho.e("id", "id", reader),
                type = type ?: throw uho.e("type", "type", reader),
                price = price ?: throw uho.e("price", "price", reader),
                display = display
                )
    }

    override fun toJson(writer: ghd, value_: NetworkDiscountOffer?) {
        // No fields are written for a null value.
        if (value_ == null) {
            xxn.q("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.f()
        writer.C("id")
        stringAdapter.toJson(writer, value_.id)
        writer.C("type")
        stringAdapter.toJson(writer, value_.type)
        writer.C("price")
        floatAdapter.toJson(writer, value_.price)
        writer.C("display")
        displayAdapter.toJson(writer, value_.display)
        writer.v()
    }
}
