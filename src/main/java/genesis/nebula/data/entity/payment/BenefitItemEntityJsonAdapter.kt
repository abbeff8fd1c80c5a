/*
 * Reads and writes BenefitItemEntity as a JSON object with keys type and quantity, using String
 * and int adapters fetched once from Moshi at construction. fromJson stores each field in a
 * nullable local while scanning keys in any order and builds the entity only after endObject. A
 * missing key fails with missingProperty, and an explicit null fails with unexpectedNull. toJson
 * writes both keys in a fixed order.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitItemEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): BenefitItemEntity {
        var type: String? = null
        var quantity: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> quantity =
                    intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("quantity", "quantity", reader)

                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BenefitItemEntity(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitItemEntity?) {
        // A null value throws instead of writing JSON null; the caller must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"BenefitItemEntity"})"
}
