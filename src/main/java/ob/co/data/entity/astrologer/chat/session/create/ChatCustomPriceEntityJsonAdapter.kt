/*
 * Reads and writes a custom price as a JSON object with three required keys: string "id", float
 * "price" and string "type", with one string adapter serving both id and type. fromJson collects
 * values into local nullables while scanning names and builds the entity only after endObject, so
 * key order in the input does not matter. toJson always writes all three keys in id, price, type
 * order.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatCustomPriceEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatCustomPriceEntity>() {

    /**
     * selectName returns 0, 1 or 2 in this order, which must stay in step with the when branches
     * in fromJson.
     */
    private val options = JsonReader.Options.of("id", "price", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "price")

    override fun fromJson(reader: JsonReader): ChatCustomPriceEntity {
        reader.beginObject()

        var idVal: String? = null
        var priceVal: Float? = null
        var typeVal: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skip unknown
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last one wins; an explicit
                // null throws straight away.
                0 -> idVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> priceVal = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> typeVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }

        reader.endObject()
        // A key absent from the object fails here; for {"id":"a","price":1.5} the id and price
        // checks pass and missingProperty is thrown for "type".
        return ChatCustomPriceEntity(
            id = idVal ?: throw Util.missingProperty("id", "id", reader),
            price = priceVal ?: throw Util.missingProperty("price", "price", reader),
            type = typeVal ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatCustomPriceEntity?) {
        // Null input is refused; nullable writing needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("price"); floatAdapter.toJson(writer, value_.price)
        writer.name("type"); stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatCustomPriceEntity)"
}
