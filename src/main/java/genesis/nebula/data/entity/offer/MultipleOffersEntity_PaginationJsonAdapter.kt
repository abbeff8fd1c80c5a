package genesis.nebula.data.entity.offer

import unnamed.aab
import unnamed.byj
import unnamed.cbk
import unnamed.hqa
import unnamed.j77
import unnamed.kqa
import unnamed.spa
import unnamed.wnc
import unnamed.zqa

/**
 * All three fields are required. Zero is accepted; only an absent key or a null value is rejected.
 */
public class MultipleOffersEntity_PaginationJsonAdapter(moshi: wnc) : spa<MultipleOffersEntity.Pagination>() {
    private val options: hqa = hqa.a("limit", "offset", "total_count")
    private val intAdapter: spa<Int> = moshi.b(Int::class.java, j77.a, "limit")

    override fun toString(): String =
        aab.i(53, "GeneratedJsonAdapter(MultipleOffersEntity.Pagination)")

    public override fun fromJson(reader: kqa): MultipleOffersEntity.Pagination {
        reader.f()
        var limit: Int? = null
        var offset: Int? = null
        var totalCount: Int? = null

        while (reader.y()) {
            // Branches 0, 1 and 2 follow limit, offset and total_count in options. A repeated key
            // keeps its last value.
            when (reader.z0(options)) {
                -1 -> {
                    reader.B0()
                    reader.C0()
                }
                0 -> limit = intAdapter.fromJson(reader) ?: throw byj.j("limit", "limit", reader)
                1 -> offset = intAdapter.fromJson(reader) ?: throw byj.j("offset", "offset", reader)
                2 -> totalCount = intAdapter.fromJson(reader) ?: throw byj.j("totalCount",
                    "total_count", reader)
            }
        }

        reader.q()
        // Checks run after the object is fully read and in field order, so a body missing both
        // offset and total_count reports offset.
        if (limit == null) {
            throw byj.e("limit", "limit", reader)
        }
        if (offset == null) {
            throw byj.e("offset", "offset", reader)
        }
        if (totalCount == null) {
            throw byj.e("totalCount", "total_count", reader)
        }

        return MultipleOffersEntity.Pagination(
            limit = limit,
            offset = offset,
            totalCount = totalCount
        )
    }

    public override fun toJson(writer: zqa, value_: MultipleOffersEntity.Pagination?) {
        if (value_ == null) {
            cbk.j("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.f()
        writer.C("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.C("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.C("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.s()
    }
}
