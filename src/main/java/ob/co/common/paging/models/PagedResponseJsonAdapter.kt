/*
 * Reads and writes PagedResponse for an item type given at construction. The single entry of types
 * is wrapped as List<T> to get the list adapter, and the pagination object is handed to the
 * PagedData adapter from the same Moshi instance. fromJson accepts the two keys in any order and
 * requires both, and toJson writes list, then pagination.
 */
package ob.co.common.paging.models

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

    init {
        // Exactly one type argument is accepted, matching the single type parameter; passing two
        // throws at construction.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [ListItemEntity], but received ${types.size}"
        }
    }

    /**
     * The JSON key pagination fills the pagedData property; index 0 is list and 1 is pagination.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "pagination")

    @Suppress("UNCHECKED_CAST")
    private val listOfListItemEntityAdapter: JsonAdapter<List<ListItemEntity>> = run {
        var genericType: Type = types[0]
        // For types[0] of String this builds List<String>, which Moshi then resolves to a list
        // adapter.
        genericType = Types.newParameterizedType(List::class.java, genericType)
        moshi.adapter(
            genericType as Type,
            emptySet(),
            "list"
        )
    }

    private val pagedDataAdapter: JsonAdapter<PagedData> =
        moshi.adapter(PagedData::class.java, emptySet(), "pagedData")

    override fun toString() = "GeneratedJsonAdapter(PagedResponse)"

    override fun fromJson(reader: JsonReader): PagedResponse<ListItemEntity> {
        reader.beginObject()
        var list: List<ListItemEntity>? = null
        var pagedData: PagedData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                (-1) -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null list throws, but an empty array yields an empty list.
                    list = listOfListItemEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "list", "list", reader
                    )
                }

                1 -> {
                    pagedData = pagedDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pagedData", "pagination", reader
                    )
                }

            }
        }
        reader.endObject()
        // An absent list or pagination key throws missingProperty here.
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
        listOfListItemEntityAdapter.toJson(writer, value.list)
        writer.name("pagination")
        pagedDataAdapter.toJson(writer, value.pagedData)
        writer.endObject()
    }
}
