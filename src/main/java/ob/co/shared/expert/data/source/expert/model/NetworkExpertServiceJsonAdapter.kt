/*
 * Maps each chat offer JSON object to NetworkExpertService. type and price are required and
 * rejected when null or absent. trial_minutes and discount_price accept null and stay null when
 * the key is missing, so no defaults mask or reflective constructor is needed. toJson writes all
 * four keys in a fixed order and refuses a null value.
 */
package ob.co.shared.expert.data.source.expert.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkExpertServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkExpertService>() {
    /**
     * Indices follow this list, so branches 0 to 3 must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "price", "trial_minutes",
            "discount_price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "price")

    /**
     * The boxed Int type lets this adapter yield null for trial_minutes.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "trialMinutes")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "discountPrice")

    override fun fromJson(reader: JsonReader): NetworkExpertService {
        var type: String? = null
        var price: Float? = null
        var trialMinutes: Int? = null
        var discountPrice: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                // There is no null check here, so an explicit null and an absent key both leave
                // trialMinutes null.
                2 -> trialMinutes = integerAdapter.fromJson(reader)
                3 -> discountPrice = nullableFloatAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required checks run after endObject, so a missing type or price is reported only once
        // the whole object has been consumed.
        return NetworkExpertService(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            trialMinutes = trialMinutes,
            discountPrice = discountPrice
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkExpertService?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("trial_minutes")
        integerAdapter.toJson(writer, value.trialMinutes)
        writer.name("discount_price")
        nullableFloatAdapter.toJson(writer, value.discountPrice)
        writer.endObject()
    }

    /**
     * 42 is the exact result length: 21 prefix characters, 20 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NetworkExpertService").append(')')
    }
}
