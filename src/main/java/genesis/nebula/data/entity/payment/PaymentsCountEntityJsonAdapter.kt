/*
 * Moshi adapter for PaymentsCountEntity, an object with a single integer key, count. fromJson
 * ignores every other key, rejects an explicit null, and fails if count never appears. toJson
 * writes exactly one key, count, with the entity's value.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentsCountEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentsCountEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        kotlin.collections.emptySet(), "count"
    )

    override fun fromJson(reader: JsonReader): PaymentsCountEntity {
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"count":3,"total":9} this gives count 3 and skips total; a repeated count
                // keeps the last value.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count", "count",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that ends with no count key, such as {}, fails here with a missing-property
        // error.
        return PaymentsCountEntity(
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentsCountEntity?) {
        if (value == null) {
            // A null entity is refused instead of written as JSON null; wrap the adapter with
            // nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("PaymentsCountEntity")
        append(')')
    }
}
