/*
 * Converts between JSON objects and PaymentProductEntity using Moshi, with seven snake_case keys
 * read in and written back out. All five text fields share one String adapter, and both numbers
 * share one Int adapter. Both adapters are fetched from the Moshi instance once, at construction.
 * fromJson stores each key in a local nullable variable as it streams through the object. It
 * builds the entity only after the closing brace, so each of the seven keys must appear with a
 * non-null value. toJson writes the same keys in a fixed order.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentProductEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentProductEntity>() {
    /**
     * selectName returns a key's position in this list, and the when branches below switch on that
     * number, so adding or moving a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "currency", "description", "price", "product_type",
        "credits_amount"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, kotlin.collections.emptySet(),
        "id"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        kotlin.collections.emptySet(), "price"
    )

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A JSON null for
     * any key throws at once instead of leaving the field unset.
     */
    override fun fromJson(reader: JsonReader): PaymentProductEntity {
        var id: String? = null
        var name: String? = null
        var currency: String? = null
        var description: String? = null
        var price: Int? = null
        var productType: String? = null
        var creditsAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1: for {"id":"a","extra":1} this returns 0, then -1.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name",
                    reader
                )
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency",
                    "currency", reader
                )
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description",
                    reader
                )
                4 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price",
                    reader
                )
                5 -> productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productType", "product_type",
                    reader
                )
                6 -> creditsAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "creditsAmount", "credits_amount",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, even a nested object or array,
                    // leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws a missing-property error naming
        // both the property and the JSON key, e.g. productType and product_type.
        return PaymentProductEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            description = description ?: throw Util.missingProperty(
                "description", "description", reader
            ),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            productType = productType ?: throw Util.missingProperty(
                "productType", "product_type", reader
            ),
            creditsAmount = creditsAmount ?: throw Util.missingProperty(
                "creditsAmount", "credits_amount", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentProductEntity?) {
        if (value == null) {
            // A null entity is refused instead of written as JSON null; the nullSafe() wrapper is
            // the way to allow that.
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("product_type")
        stringAdapter.toJson(writer, value.productType)
        writer.name("credits_amount")
        intAdapter.toJson(writer, value.creditsAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("PaymentProductEntity")
        append(')')
    }
}
