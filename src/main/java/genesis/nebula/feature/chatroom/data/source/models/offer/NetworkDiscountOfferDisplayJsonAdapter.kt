/*
 * Converts NetworkDiscountOfferDisplay to and from JSON objects through Moshi. Each field has its
 * own delegate adapter, taken from the Moshi instance at construction. Names are matched through a
 * prebuilt options table, and values wait in nullable locals until the object ends; only then is
 * the data class built. Writing emits the three names in a fixed order.
 */
package genesis.nebula.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkDiscountOfferDisplayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDiscountOfferDisplay>() {

    /**
     * Indices 0, 1 and 2 of this table are the branch numbers in fromJson, so names here and
     * branches there must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "discount", "colors")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "text"
    )

    private val discountAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(), "discount"
    )

    /**
     * Types.newParameterizedType builds List<String> as a runtime type, since a plain class
     * literal would lose the element type.
     */
    private val colorsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "colors"
    )

    override fun fromJson(reader: JsonReader): NetworkDiscountOfferDisplay {
        var text: String? = null
        var discount: Float? = null
        var colors: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name or -1 for any other; a JSON null under
            // a known name throws at once, e.g. {"text":null} fails before later fields are read.
            when (reader.selectName(options)) {
                0 -> text = textAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> discount = discountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discount", "discount", reader)
                2 -> colors = colorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("colors", "colors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value after an unknown name is skipped too, so
                    // {"extra":[1,2],"text":"a"} moves straight on to text.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the JSON leaves its local null and throws here, after endObject,
        // e.g. {"text":"a","discount":10} fails on colors; a repeated name keeps its last value.
        return NetworkDiscountOfferDisplay(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            colors = colors ?: throw Util.missingProperty("colors", "colors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkDiscountOfferDisplay?) {
        if (value_ == null) {
            // The null check comes first because a null value has no fields to write; wrapping
            // this adapter with nullSafe() writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("discount")
        discountAdapter.toJson(writer, value_.discount)
        writer.name("colors")
        colorsAdapter.toJson(writer, value_.colors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkDiscountOfferDisplay)"
}
