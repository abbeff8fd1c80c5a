/*
 * Converts NetworkDiscountOffer to and from JSON objects through Moshi. id, type and price are
 * required and must be non-null, while display may be missing. The nested display object goes to a
 * delegate adapter for NetworkDiscountOfferDisplay obtained from Moshi. Values gather in nullable
 * locals during the read loop, and the data class is built only after the object closes.
 */
package genesis.nebula.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkDiscountOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDiscountOffer>() {

    /**
     * Order must match the when branches in fromJson: id is 0, type 1, price 2, display 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "price", "display")

    /**
     * This String adapter serves both id and type, for reading and for writing.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val priceAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(), "price"
    )

    private val displayAdapter: JsonAdapter<NetworkDiscountOfferDisplay> = moshi.adapter(
        NetworkDiscountOfferDisplay::class.java,
        emptySet(), "display"
    )

    override fun fromJson(reader: JsonReader): NetworkDiscountOffer {
        var id: String? = null
        var type: String? = null
        var price: Float? = null
        var display: NetworkDiscountOfferDisplay? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> price = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                // Unlike the required fields, this branch has no null check, so display stays null
                // when the key is absent or when the delegate adapter returns null.
                3 -> display = displayAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its whole value are both consumed, so nested objects
                    // under unknown keys are passed over in one step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"id":"a","price":1.5} gets through the loop but throws a missing-property
        // error for type here.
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
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("type")
        idAdapter.toJson(writer, value_.type)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        // The display name is always written, and its value goes to the delegate adapter even when
        // display is null.
        writer.name("display")
        displayAdapter.toJson(writer, value_.display)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkDiscountOffer)"
}
