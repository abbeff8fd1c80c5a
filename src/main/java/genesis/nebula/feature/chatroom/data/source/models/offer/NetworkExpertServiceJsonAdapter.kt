/*
 * Converts NetworkExpertService to and from JSON objects through Moshi. Two fields are required
 * and three are optional. The nested offer object is delegated to the NetworkDiscountOffer adapter
 * obtained from Moshi, which in turn reads its own display object. Reading gathers values in
 * nullable locals and builds the data class once the object ends; writing always emits all five
 * names in the same order.
 */
package genesis.nebula.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkExpertServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkExpertService>() {

    /**
     * JSON names here are in snake case, while the adapters below are keyed by the Kotlin property
     * names; positions 0 to 4 must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "price", "trial_minutes",
        "discount_price", "offer"
    )

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    private val priceAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(), "price"
    )

    /**
     * javaObjectType requests the boxed Integer type, whose standard Moshi adapter accepts JSON
     * null rather than failing as the primitive one would.
     */
    private val trialMinutesAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "trialMinutes"
    )

    /**
     * This uses the same boxed lookup as trialMinutes, so a JSON null discount_price reads as
     * null.
     */
    private val discountPriceAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "discountPrice"
    )

    private val offerAdapter: JsonAdapter<NetworkDiscountOffer> = moshi.adapter(
        NetworkDiscountOffer::class.java,
        emptySet(), "offer"
    )

    override fun fromJson(reader: JsonReader): NetworkExpertService {
        var type: String? = null
        var price: Float? = null
        var trialMinutes: Int? = null
        var discountPrice: Float? = null
        var offer: NetworkDiscountOffer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> price = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                // Optional fields take the adapter result as it is, so
                // {"type":"a","price":2,"trial_minutes":null} builds a service with null
                // trialMinutes.
                2 -> trialMinutes = trialMinutesAdapter.fromJson(reader)
                3 -> discountPrice = discountPriceAdapter.fromJson(reader)
                4 -> offer = offerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped together with its value, whatever shape that value
                    // has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only type and price can throw here; the optional fields keep their null start values
        // when their keys never appeared.
        return NetworkExpertService(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            trialMinutes = trialMinutes,
            discountPrice = discountPrice,
            offer = offer
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkExpertService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("trial_minutes")
        // Optional names are written even when their value is null, and the delegate adapter
        // receives that null.
        trialMinutesAdapter.toJson(writer, value_.trialMinutes)
        writer.name("discount_price")
        discountPriceAdapter.toJson(writer, value_.discountPrice)
        writer.name("offer")
        offerAdapter.toJson(writer, value_.offer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkExpertService)"
}
