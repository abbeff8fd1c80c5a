package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

internal class VedicChartPointEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VedicChartPointEntity>() {
  /**
   * Order gives the branch index: 0 id, 1 abbr, 2 house.
   */
  private val options: pgd = pgd.a("id", "abbr", "house")

  /**
   * Shared by id and abbr; a JSON null for either throws rather than storing null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "house")


  /**
   * Unknown keys are skipped, a repeated key keeps its last value, and a missing key throws only
   * after the loop ends.
   */
  override fun fromJson(reader: sgd): VedicChartPointEntity {
    var id: String? = null
    var abbr: String? = null
    var house: Int? = null
    reader.f()
    while (reader.x()) {
      when (reader.D0(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw uho.j("id", "id", reader)

        1 -> abbr = stringAdapter.fromJson(reader) ?: throw uho.j("abbr", "abbr",
            reader)

        2 -> house = intAdapter.fromJson(reader) ?: throw uho.j("house", "house",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.O0()
          reader.Q0()
        }
      }
    }
    reader.t()
    return VedicChartPointEntity(id = id ?: throw uho.e("id", "id", reader),
        abbr = abbr ?: throw uho.e("abbr", "abbr", reader), house = house ?:
        throw uho.e("house", "house", reader))
  }

  /**
   * Writes keys in the fixed order id, abbr, house, whatever order the input had.
   */
  override fun toJson(writer: ghd, value_: VedicChartPointEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.C("id")
    stringAdapter.toJson(writer, value_.id)

    writer.C("abbr")
    stringAdapter.toJson(writer, value_.abbr)

    writer.C("house")
    intAdapter.toJson(writer, value_.house)

    writer.v()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"VedicChartPointEntity"})"
}
