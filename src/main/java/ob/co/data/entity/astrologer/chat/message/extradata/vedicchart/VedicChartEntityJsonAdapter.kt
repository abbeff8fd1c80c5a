package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import unnamed.ghd
import unnamed.kgl
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

internal class VedicChartEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VedicChartEntity>() {
  /**
   * Index order here must match the when branches in fromJson: 0 ascendant, 1 houses, 2 planets.
   */
  private val options: pgd = pgd.a("ascendant", "houses", "planets")

  private val vedicChartPointEntityAdapter: JsonAdapter<VedicChartPointEntity> =
      moshi.adapter(VedicChartPointEntity::class.java, emptySet(), "ascendant")

  private val listOfVedicChartHouseEntityAdapter:
      JsonAdapter<List<VedicChartHouseEntity>> =
      moshi.adapter(kgl.m(List::class.java,
      VedicChartHouseEntity::class.java), emptySet(), "houses")

  private val listOfVedicChartPointEntityAdapter:
      JsonAdapter<List<VedicChartPointEntity>> =
      moshi.adapter(kgl.m(List::class.java,
      VedicChartPointEntity::class.java), emptySet(), "planets")


  /**
   * A key present with JSON null fails at once, while a key never seen fails only after the loop
   * ends. A repeated key keeps its last value.
   */
  override fun fromJson(reader: sgd): VedicChartEntity {
    var ascendant: VedicChartPointEntity? = null
    var houses: List<VedicChartHouseEntity>? = null
    var planets: List<VedicChartPointEntity>? = null
    reader.f()
    while (reader.x()) {
      when (reader.D0(options)) {
        0 -> ascendant = vedicChartPointEntityAdapter.fromJson(reader) ?:
            throw uho.j("ascendant", "ascendant", reader)

        // An empty houses array is accepted; only null or absence is rejected.
        1 -> houses = listOfVedicChartHouseEntityAdapter.fromJson(reader) ?:
            throw uho.j("houses", "houses", reader)

        2 -> planets = listOfVedicChartPointEntityAdapter.fromJson(reader) ?:
            throw uho.j("planets", "planets", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.O0()
          reader.Q0()
        }
      }
    }
    reader.t()
    return VedicChartEntity(
        ascendant = ascendant ?: throw uho.e("ascendant", "ascendant", reader),
        houses = houses ?: throw uho.e("houses", "houses", reader),
        planets = planets ?: throw uho.e("planets", "planets", reader)
    )
  }

  override fun toJson(writer: ghd, value_: VedicChartEntity?) {
    // Takes non-null values only; nullable callers must wrap the adapter with nullSafe, as the
    // message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.C("ascendant")
    vedicChartPointEntityAdapter.toJson(writer, value_.ascendant)

    writer.C("houses")
    listOfVedicChartHouseEntityAdapter.toJson(writer, value_.houses)

    writer.C("planets")
    listOfVedicChartPointEntityAdapter.toJson(writer, value_.planets)

    writer.v()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"VedicChartEntity"})"
}
