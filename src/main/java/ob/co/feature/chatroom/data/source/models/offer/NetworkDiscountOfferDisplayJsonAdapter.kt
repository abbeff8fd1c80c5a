/*
 * Reads and writes NetworkDiscountOfferDisplay as a JSON object with the keys text, discount and
 * colors. fromJson matches each key against options and hands its value to that field's adapter.
 * It builds the object only after the whole JSON object has been read. toJson writes the three
 * keys in a fixed order through the same adapters. All three fields are required and none may be
 * null.
 */
package ob.co.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkDiscountOfferDisplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkDiscountOfferDisplay>() {
    /**
     * selectName returns a key's position in this list, so the 0, 1 and 2 branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "discount", "colors")

    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val discountAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "discount")

    /**
     * Built from a parameterized List<String> type, so each entry of the colors array is read as a
     * string.
     */
    private val colorsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "colors")

    /**
     * The capacity of 49 is the exact length: 21 characters for the prefix, 27 for the name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkDiscountOfferDisplay").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkDiscountOfferDisplay {
        var text: String? = null
        var discount: Float? = null
        var colors: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key such as "extra":1 gives -1 and is skipped with its value. A repeated
            // key is read again and the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "text":null fails at once here, while a missing text key only fails
                // after endObject.
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                1 -> discount = discountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
                        "discount", reader)
                2 -> colors = colorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors",
                        "colors", reader)
            }
        }
        reader.endObject()
        return NetworkDiscountOfferDisplay(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            colors = colors ?: throw Util.missingProperty("colors", "colors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkDiscountOfferDisplay?) {
        if (value_ == null) {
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
}
