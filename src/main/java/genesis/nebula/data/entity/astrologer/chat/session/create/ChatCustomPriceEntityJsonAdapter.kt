/*
 * Converts ChatCustomPriceEntity to and from a JSON object with the keys "id", "price" and "type".
 * One string adapter serves both text fields, and a float adapter handles price. fromJson fills
 * three nullable locals while it walks the keys. It skips any unknown key and keeps the last value
 * of a repeated key. It builds the entity only after every field has been seen with a non-null
 * value. toJson always writes all three keys, in the order id, price, type.
 */
package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatCustomPriceEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatCustomPriceEntity>() {
    /**
     * selectName returns 0, 1 or 2 in this order, which the branches below rely on; -1 means the
     * key is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "type")

    /**
     * The resolution names "id", but the same adapter also reads and writes type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "price")

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): ChatCustomPriceEntity {
        var _reader = reader
        _reader.beginObject()
        var id: String? = null
        var price: Float? = null
        var type: String? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // In every branch an explicit null throws at once, before the remaining keys are
                // read.
                0 -> id = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("id", "id", _reader)
                1 -> price = floatAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("price", "price", _reader)
                2 -> type = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("type", "type", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // The fields are checked in the order id, price, type, so input missing both id and type
        // reports only id.
        return ChatCustomPriceEntity(
            id = id ?: throw Util.missingProperty("id", "id", _reader),
            price = price ?: throw Util.missingProperty("price", "price", _reader),
            type = type ?: throw Util.missingProperty("type", "type", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatCustomPriceEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed here, whatever the order of the input.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("price")
        floatAdapter.toJson(writer, value_.price)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 43 is 21 for the prefix, 21 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChatCustomPriceEntity").append(')')
    }
}
