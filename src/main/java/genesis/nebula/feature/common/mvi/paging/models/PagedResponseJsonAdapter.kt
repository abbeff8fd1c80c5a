/*
 * Converts PagedResponse JSON objects for Moshi, with the item type supplied at construction. The
 * single entry of types builds a List adapter for the items, while the metadata under the
 * pagination key goes to Moshi's PagedData adapter. fromJson gathers both fields, skipping unknown
 * keys, and fails if either is null or absent. toJson writes list, then pagination.
 */
package genesis.nebula.feature.common.mvi.paging.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PagedResponseJsonAdapter<ListItemEntity>(
  moshi: Moshi,
  types: Array<out Type>,
) : JsonAdapter<PagedResponse<ListItemEntity>>() {
  /**
   * One Type per type parameter is expected, so any other count fails here before types[0] is read
   * below.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [ListItemEntity], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("list", "pagination")

  /**
   * For a PagedResponse<Foo>, this asks Moshi for an adapter of List<Foo>.
   */
  private val listAdapter: JsonAdapter<List<ListItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      types[0]), emptySet(), "list")

  private val pagedDataAdapter: JsonAdapter<PagedData> = moshi.adapter(PagedData::class.java,
      emptySet(), "pagedData")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PagedResponse").append(')') }

  override fun fromJson(reader: JsonReader): PagedResponse<ListItemEntity> {
    var list: List<ListItemEntity>? = null
    var pagedData: PagedData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
        // The JSON key is pagination, but errors name the Kotlin property pagedData, so both names
        // appear in messages.
        1 -> pagedData = pagedDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagedData",
            "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PagedResponse<ListItemEntity>(
        list = list ?: throw Util.missingProperty("list", "list", reader),
        pagedData = pagedData ?: throw Util.missingProperty("pagedData", "pagination", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PagedResponse<ListItemEntity>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.name("pagination")
    pagedDataAdapter.toJson(writer, value_.pagedData)
    writer.endObject()
  }
}
