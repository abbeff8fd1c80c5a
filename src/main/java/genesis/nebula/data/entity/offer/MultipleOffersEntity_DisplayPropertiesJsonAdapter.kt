/*
 * Converts the DisplayProperties pair of optional integers to and from a JSON object keyed
 * "original_price" and "old_credits_amount". fromJson walks the object once, matching each key by
 * its position in options and passing the value to a shared nullable Int adapter. toJson writes
 * both keys in a fixed order through that same adapter.
 */
package genesis.nebula.data.entity.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MultipleOffersEntity_DisplayPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleOffersEntity.DisplayProperties>() {
    /**
     * Index order here is what the when branches in fromJson match on: 0 is original_price and 1
     * is old_credits_amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original_price", "old_credits_amount")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "originalPrice")

    override fun toString(): String =
        buildString(60) { append("GeneratedJsonAdapter(MultipleOffersEntity.DisplayProperties)") }

    public override fun fromJson(reader: JsonReader): MultipleOffersEntity.DisplayProperties {
        reader.beginObject()
        var originalPrice: Int? = null
        var oldCreditsAmount: Int? = null

        while (reader.hasNext()) {
            // An unknown key yields -1, and both its name and value are skipped. An absent key
            // leaves its field null, and a repeated key keeps its last value. For example,
            // {"original_price": 999, "x": 1} gives originalPrice 999 and oldCreditsAmount null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> originalPrice = nullableIntAdapter.fromJson(reader)
                1 -> oldCreditsAmount = nullableIntAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return MultipleOffersEntity.DisplayProperties(
            originalPrice = originalPrice,
            oldCreditsAmount = oldCreditsAmount
        )
    }

    /**
     * Both keys are always named here; a null field goes through the nullable adapter as a JSON
     * null.
     */
    public override fun toJson(writer: JsonWriter, value_: MultipleOffersEntity.DisplayProperties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original_price")
        nullableIntAdapter.toJson(writer, value_.originalPrice)
        writer.name("old_credits_amount")
        nullableIntAdapter.toJson(writer, value_.oldCreditsAmount)
        writer.endObject()
    }
}
