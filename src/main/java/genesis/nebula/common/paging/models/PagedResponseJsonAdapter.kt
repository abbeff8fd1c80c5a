/*
 * Reads and writes PagedResponse for the one item type passed in types. The list adapter is built
 * for a List of that type, and pagination uses whatever adapter Moshi resolves for PagedData, so
 * parsing of nested values is delegated. Unknown keys are skipped, and both keys are required and
 * must not be null.
 */
package genesis.nebula.common.paging.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PagedResponseJsonAdapter<ListItemEntity>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<PagedResponse<ListItemEntity>>() {

    /**
     * This init block sits before the property initializers, and Kotlin runs them in declaration
     * order, so the size check runs before types[0] is read below.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [ListItemEntity], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "list",
        "pagination"
    )
    /**
     * For example, types = [String] yields an adapter for List<String>.
     */
    private val listAdapter: JsonAdapter<List<ListItemEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, types[0]),
            emptySet(),
            "list"
        )
    private val pagedDataAdapter: JsonAdapter<PagedData> =
        moshi.adapter(PagedData::class.java, emptySet(), "pagedData")

    override fun fromJson(reader: JsonReader): PagedResponse<ListItemEntity> {
        var list: List<ListItemEntity>? = null
        var pagedData: PagedData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list fails here, while an empty array gives an empty list.
                0 -> list = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("list", "list", reader)

                1 -> pagedData = pagedDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pagedData", "pagination", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only after endObject, so the order of keys in the input does
        // not matter.
        return PagedResponse(
            list = list ?: throw Util.missingProperty("list", "list", reader),
            pagedData = pagedData ?: throw Util.missingProperty("pagedData", "pagination", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PagedResponse<ListItemEntity>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        // Items are written first, then pagination, under the same keys that fromJson reads back.
        listAdapter.toJson(writer, value.list)
        writer.name("pagination")
        pagedDataAdapter.toJson(writer, value.pagedData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PagedResponse)"
    }
}
