/*
 * Reads and writes NetworkExpertService, mapping the JSON keys trial_minutes and discount_price
 * onto the trialMinutes and discountPrice properties. fromJson collects each recognized key into a
 * local variable, then builds the object after endObject. type and price must be present and
 * non-null. trialMinutes, discountPrice and offer accept either null or absence. A nested offer is
 * read and written through the adapter Moshi supplies for NetworkDiscountOffer.
 */
package ob.co.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkExpertServiceJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkExpertService>() {
    /**
     * selectName gives the position in this list, so these names, including the snake_case ones,
     * must stay aligned with branches 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "price", "trial_minutes",
            "discount_price", "offer")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "price")

    /**
     * Looked up by the boxed Int type rather than the primitive one because trialMinutes may be
     * null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "trialMinutes")

    /**
     * Uses the boxed Float type, unlike floatAdapter for the required price, because discountPrice
     * may be null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "discountPrice")

    private val offerAdapter: JsonAdapter<NetworkDiscountOffer?> =
            moshi.adapter(NetworkDiscountOffer::class.java, emptySet(), "offer")

    override fun fromJson(reader: JsonReader): NetworkExpertService {
        var type: String? = null
        var price: Float? = null
        var trialMinutes: Int? = null
        var discountPrice: Float? = null
        var offer: NetworkDiscountOffer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options returns -1 and is skipped along with its value, for
            // example "currency":"EUR".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                        reader)
                // Nullable fields have no null check. If trial_minutes appears twice, the later
                // value replaces the earlier one, even when the later value is null.
                2 -> trialMinutes = integerAdapter.fromJson(reader)
                3 -> discountPrice = nullableFloatAdapter.fromJson(reader)
                4 -> offer = offerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only type and price are checked for absence. For {"type":"chat"} this throws on the
        // missing price.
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
        // Writes all five keys in a fixed order, passing nullable values straight to their
        // adapters.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("price")
        floatAdapter.toJson(writer, value_.price)
        writer.name("trial_minutes")
        integerAdapter.toJson(writer, value_.trialMinutes)
        writer.name("discount_price")
        nullableFloatAdapter.toJson(writer, value_.discountPrice)
        writer.name("offer")
        offerAdapter.toJson(writer, value_.offer)
        writer.endObject()
    }

    /**
     * 42 is the exact string length: 21 for the prefix, 20 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkExpertService").append(')')
    }
}
