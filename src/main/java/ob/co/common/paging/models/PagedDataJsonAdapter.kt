/*
 * Reads and writes PagedData as a JSON object, mapping the snake_case keys per_page, has_next_page
 * and next_token to camelCase properties. fromJson stores each known field in a nullable local as
 * keys arrive, so key order in the input does not matter, and builds the object only after the
 * whole object is read. toJson always writes the same five keys in a fixed order.
 */
package ob.co.common.paging.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PagedDataJsonAdapter(moshi: Moshi) : JsonAdapter<PagedData>() {
    /**
     * Index positions here are the when branches in fromJson (0 total, 1 page, 2 per_page, 3
     * has_next_page, 4 next_token), so reordering these names changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "page", "per_page", "has_next_page", "next_token")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "total")
    /**
     * Object-type adapters accept null for the optional fields, whereas the primitive adapters
     * above are used for required ones.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "page")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasNextPage")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "nextToken")

    override fun fromJson(reader: JsonReader): PagedData {
        reader.beginObject()
        var total: Int? = null
        var page: Int? = null
        var perPage: Int? = null
        var hasNextPage: Boolean? = null
        var nextToken: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                (-1) -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName(); reader.skipValue(); continue
                }

                // An explicit JSON null for a required field throws at once, while a key that is
                // simply absent only fails after the loop.
                0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total", "total", reader
                )

                // page and next_token accept null or absence and then stay null.
                1 -> page = nullableIntAdapter.fromJson(reader)
                2 -> perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "perPage", "per_page", reader
                )

                3 -> hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasNextPage", "has_next_page", reader
                )

                4 -> nextToken = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields still unset throw missingProperty here; e.g. {"total":3,"per_page":20}
        // is rejected because has_next_page never arrived.
        return PagedData(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
            hasNextPage = hasNextPage
                ?: throw Util.missingProperty("hasNextPage", "has_next_page", reader),
            page = page,
            nextToken = nextToken
        )
    }

    override fun toJson(writer: JsonWriter, value: PagedData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value.page)
        writer.name("per_page")
        intAdapter.toJson(writer, value.perPage)
        writer.name("has_next_page")
        booleanAdapter.toJson(writer, value.hasNextPage)
        writer.name("next_token")
        nullableLongAdapter.toJson(writer, value.nextToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PagedData)"
}
