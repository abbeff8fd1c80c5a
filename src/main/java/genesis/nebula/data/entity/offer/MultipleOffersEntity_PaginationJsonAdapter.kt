/*
 * Maps the Pagination object's three required integers to and from the JSON keys "limit", "offset"
 * and "total_count". fromJson accepts the keys in any order and skips unknown ones. Once the
 * object is closed, it checks that all three appeared before building the result. toJson writes
 * them back in a fixed order through one shared Int adapter.
 */
package genesis.nebula.data.entity.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MultipleOffersEntity_PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleOffersEntity.Pagination>() {
    private val options: JsonReader.Options = JsonReader.Options.of("limit", "offset", "total_count")
    /**
     * Serves all three fields; a JSON null for any of them is rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

    override fun toString(): String =
        buildString(53) { append("GeneratedJsonAdapter(MultipleOffersEntity.Pagination)") }

    public override fun fromJson(reader: JsonReader): MultipleOffersEntity.Pagination {
        reader.beginObject()
        var limit: Int? = null
        var offset: Int? = null
        var totalCount: Int? = null

        while (reader.hasNext()) {
            // Branch numbers follow the key order in options. A repeated key overwrites the
            // earlier value, and an unknown key is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result from the adapter fails here immediately, naming both the Kotlin
                // property and the JSON key.
                0 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                1 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                2 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                    "total_count", reader)
            }
        }

        // For example, {"limit": 20, "offset": 40} is fully consumed, passes the limit and offset
        // checks, and then throws missingProperty for totalCount, with JSON name total_count.
        reader.endObject()
        if (limit == null) {
            throw Util.missingProperty("limit", "limit", reader)
        }
        if (offset == null) {
            throw Util.missingProperty("offset", "offset", reader)
        }
        if (totalCount == null) {
            throw Util.missingProperty("totalCount", "total_count", reader)
        }

        return MultipleOffersEntity.Pagination(
            limit = limit,
            offset = offset,
            totalCount = totalCount
        )
    }

    /**
     * All three keys are written every time, in the same order as options.
     */
    public override fun toJson(writer: JsonWriter, value_: MultipleOffersEntity.Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
