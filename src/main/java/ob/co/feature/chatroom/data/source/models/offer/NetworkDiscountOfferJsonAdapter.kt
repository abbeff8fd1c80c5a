/*
 * Reads and writes NetworkDiscountOffer as a JSON object with the keys id, type, price and
 * display. id, type and price are required and reject an explicit null. display is optional, so a
 * missing key and a null value both leave it null. The nested display object is delegated to the
 * adapter that Moshi returns for NetworkDiscountOfferDisplay.
 */
package ob.co.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkDiscountOfferJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDiscountOffer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "price", "display")

    /**
     * Shared by id and type, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "price")

    private val displayAdapter: JsonAdapter<NetworkDiscountOfferDisplay?> =
            moshi.adapter(NetworkDiscountOfferDisplay::class.java, emptySet(), "display")

    /**
     * 42 is the exact length: 21 prefix characters, 20 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkDiscountOffer").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkDiscountOffer {
        var id: String? = null
        var type: String? = null
        var price: Float? = null
        var display: NetworkDiscountOfferDisplay? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branches 0 to 3 follow the key order in options. Any other key gives -1 and is
            // skipped with its value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                2 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                        reader)
                // There is no null check here, so a JSON null leaves display as null, the same as
                // an absent key.
                3 -> display = displayAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object is read. For
        // {"id":"a","price":1.0} the call fails on the missing type.
        return NetworkDiscountOffer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                display = display
                )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkDiscountOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order id, type, price, display, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("price")
        floatAdapter.toJson(writer, value_.price)
        writer.name("display")
        displayAdapter.toJson(writer, value_.display)
        writer.endObject()
    }
}
