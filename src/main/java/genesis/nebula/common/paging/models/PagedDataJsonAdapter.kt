/*
 * Reads and writes PagedData as a JSON object by hand. fromJson matches each key against options
 * by index, holds values in nullable locals and skips unknown keys. Once the object ends, it
 * builds PagedData and throws if a required field was missing. A required field that is null
 * throws as soon as it is read. toJson writes the five keys in a fixed order, and the three Int
 * fields share one adapter.
 */
package genesis.nebula.common.paging.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PagedDataJsonAdapter(moshi: Moshi) : JsonAdapter<PagedData>() {

    /**
     * The position of each name here is the index selectName returns, so this order must stay in
     * step with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "page",
        "per_page",
        "has_next_page",
        "next_token"
    )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasNextPage")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "nextToken")

    override fun fromJson(reader: JsonReader): PagedData {
        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value.
        var total: Int? = null
        var page: Int? = null
        var perPage: Int? = null
        var hasNextPage: Boolean? = null
        var nextToken: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)

                1 -> page = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page", "page", reader)

                2 -> perPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("perPage", "per_page", reader)

                3 -> hasNextPage = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasNextPage", "has_next_page", reader)

                // There is no null check here, so an absent next_token and a null one both leave
                // nextToken null.
                4 -> nextToken = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the whole object is consumed. For example,
        // {"total":42,"page":2,"per_page":20,"has_next_page":true,"x":1} skips x and gives
        // nextToken null, while the same input without "page" throws for page.
        return PagedData(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
            hasNextPage = hasNextPage
                ?: throw Util.missingProperty("hasNextPage", "has_next_page", reader),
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
        intAdapter.toJson(writer, value.page)
        writer.name("per_page")
        intAdapter.toJson(writer, value.perPage)
        writer.name("has_next_page")
        booleanAdapter.toJson(writer, value.hasNextPage)
        writer.name("next_token")
        // A null token is passed to the writer as a null value, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.nextToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PagedData)"
    }
}
