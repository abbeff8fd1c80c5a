package genesis.nebula.feature.common.mvi.paging.models

import java.lang.reflect.Type

import unnamed.ase
import unnamed.grc
import unnamed.hic
import unnamed.l4n
import unnamed.oqc
import unnamed.rqc
import unnamed.xpc

class PagedResponseJsonAdapter<ListItemEntity>(
  moshi: ase,
  types: Array<out Type>,
) : xpc<PagedResponse<ListItemEntity>>() {
  init {
    // Exactly one type argument is required; types[0] becomes the list element type.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [ListItemEntity], but received ${types.size}"
    }
  }

  /**
   * The pagedData property is read and written under the JSON key pagination.
   */
  private val options: oqc = oqc.a("list", "pagination")

  private val listAdapter: xpc<List<ListItemEntity>> =
      moshi.b(hic.L(List::class.java,
      types[0]), emptySet(), "list")

  private val pagedDataAdapter: xpc<PagedData> = moshi.b(PagedData::class.java,
      emptySet(), "pagedData")

  /**
   * Capacity 35 is 21 for the prefix, 13 for the class name and 1 for the paren.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PagedResponse").append(')') }

  override fun fromJson(reader: rqc): PagedResponse<ListItemEntity> {
    var list: List<ListItemEntity>? = null
    var pagedData: PagedData? = null
    reader.f()
    while (reader.x()) {
      when (reader.C0(options)) {
        0 -> list = listAdapter.fromJson(reader) ?: throw l4n.j("list", "list", reader)
        1 -> pagedData = pagedDataAdapter.fromJson(reader) ?: throw l4n.j("pagedData",
            "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.O0()
          reader.Q0()
        }
      }
    }
    reader.t()
    // Both fields are required; a missing or null list or pagination throws.
    return PagedResponse<ListItemEntity>(
        list = list ?: throw l4n.e("list", "list", reader),
        pagedData = pagedData ?: throw l4n.e("pagedData", "pagination", reader)
    )
  }

  override fun toJson(writer: grc, value_: PagedResponse<ListItemEntity>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.C("list")
    listAdapter.toJson(writer, value_.list)
    writer.C("pagination")
    pagedDataAdapter.toJson(writer, value_.pagedData)
    writer.v()
  }
}
