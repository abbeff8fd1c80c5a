/*
 * Converts PagedData to and from a snake_case JSON object for Moshi. The options table fixes the
 * JSON key names, and the index selectName returns for each key is the branch number in fromJson,
 * so the table and the branches must follow the same order. fromJson collects each field into a
 * nullable local, skipping unknown keys, then builds PagedData once the object closes. toJson
 * writes all five keys in that same order.
 */
package genesis.nebula.feature.common.mvi.paging.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PagedDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PagedData>() {
  /**
   * Indexes 0 to 4 here are the branch numbers in fromJson; reordering the names without
   * reordering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "page", "per_page",
      "has_next_page", "next_token")

  /**
   * Shared by total, page and perPage.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "total")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "nextToken")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PagedData").append(')') }

  override fun fromJson(reader: JsonReader): PagedData {
    var total: Int? = null
    var page: Int? = null
    var perPage: Int? = null
    var hasNextPage: Boolean? = null
    var nextToken: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        2 -> perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage",
            "per_page", reader)
        3 -> hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
            "has_next_page", reader)
        // nextToken alone has no null check, so an explicit JSON null and an absent key both leave
        // it null.
        4 -> nextToken = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON leaves its local null and raises missingProperty, which names
    // both the Kotlin property and the JSON key.
    return PagedData(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
        hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "has_next_page",
            reader),
        nextToken = nextToken
    )
  }

  /**
   * nextToken is passed even when null, leaving its null handling to nullableLongAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: PagedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("per_page")
    intAdapter.toJson(writer, value_.perPage)
    writer.name("has_next_page")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("next_token")
    nullableLongAdapter.toJson(writer, value_.nextToken)
    writer.endObject()
  }
}
