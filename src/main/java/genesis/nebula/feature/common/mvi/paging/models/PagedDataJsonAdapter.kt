package genesis.nebula.feature.common.mvi.paging.models

import unnamed.ase
import unnamed.grc
import unnamed.l4n
import unnamed.oqc
import unnamed.rqc
import unnamed.xpc

class PagedDataJsonAdapter(
  moshi: ase,
) : xpc<PagedData>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is total through 4 for
   * next_token.
   */
  private val options: oqc = oqc.a("total", "page", "per_page",
      "has_next_page", "next_token")

  private val intAdapter: xpc<Int> = moshi.b(Int::class.javaPrimitiveType,
      emptySet(), "total")

  private val booleanAdapter: xpc<Boolean> = moshi.b(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNextPage")

  private val nullableLongAdapter: xpc<Long?> = moshi.b(Long::class.javaObjectType,
      emptySet(), "nextToken")

  /**
   * Capacity 31 is 21 for the prefix, 9 for the class name and 1 for the paren.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PagedData").append(')') }

  override fun fromJson(reader: rqc): PagedData {
    // Null marks a field not yet seen; a repeated key overwrites the earlier value.
    var total: Int? = null
    var page: Int? = null
    var perPage: Int? = null
    var hasNextPage: Boolean? = null
    var nextToken: Long? = null
    reader.f()
    while (reader.x()) {
      when (reader.C0(options)) {
        // An explicit JSON null for a required field throws.
        0 -> total = intAdapter.fromJson(reader) ?: throw l4n.j("total", "total",
            reader)
        1 -> page = intAdapter.fromJson(reader) ?: throw l4n.j("page", "page", reader)
        2 -> perPage = intAdapter.fromJson(reader) ?: throw l4n.j("perPage",
            "per_page", reader)
        3 -> hasNextPage = booleanAdapter.fromJson(reader) ?: throw l4n.j("hasNextPage",
            "has_next_page", reader)
        // No null check here, so an explicit null or an absent key both leave nextToken null.
        4 -> nextToken = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.O0()
          reader.Q0()
        }
      }
    }
    reader.t()
    // Any required field still missing after the loop throws instead of defaulting.
    return PagedData(
        total = total ?: throw l4n.e("total", "total", reader),
        page = page ?: throw l4n.e("page", "page", reader),
        perPage = perPage ?: throw l4n.e("perPage", "per_page", reader),
        hasNextPage = hasNextPage ?: throw l4n.e("hasNextPage", "has_next_page",
            reader),
        nextToken = nextToken
    )
  }

  override fun toJson(writer: grc, value_: PagedData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.C("total")
    intAdapter.toJson(writer, value_.total)
    writer.C("page")
    intAdapter.toJson(writer, value_.page)
    writer.C("per_page")
    intAdapter.toJson(writer, value_.perPage)
    writer.C("has_next_page")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.C("next_token")
    nullableLongAdapter.toJson(writer, value_.nextToken)
    writer.v()
  }
}
