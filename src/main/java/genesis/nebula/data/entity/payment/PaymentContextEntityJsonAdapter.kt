/*
 * Reads and writes PaymentContextEntity as a JSON object with a single items key, delegating the
 * list to a Moshi list adapter. Reading tolerates a missing or null items value and ignores
 * unknown keys, so an empty object yields an entity with null items.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentContextEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentContextEntity>() {
    /**
     * The single option sits at index 0, which matches the only named branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val nullableListOfBenefitItemEntityAdapter: JsonAdapter<List<BenefitItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BenefitItemEntity::class.java),
        emptySet(), "items")

    override fun fromJson(reader: JsonReader): PaymentContextEntity {
        reader.beginObject()
        var items: List<BenefitItemEntity>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null or a missing key both leave items null, with no error.
                0 -> items = nullableListOfBenefitItemEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so construction cannot fail after the object closes.
        return PaymentContextEntity(
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentContextEntity?) {
        // The entity itself must be non-null; nullSafe is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfBenefitItemEntityAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the exact length of the label.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(PaymentContextEntity)") }
}
