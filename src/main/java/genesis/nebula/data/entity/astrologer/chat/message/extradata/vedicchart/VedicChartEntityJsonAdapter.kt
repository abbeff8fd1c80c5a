package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VedicChartEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VedicChartEntity>() {
  /**
   * The order here fixes the indices selectName returns: 0 ascendant, 1 houses, 2 planets. The
   * when branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ascendant", "houses", "planets")

  /**
   * Used only for the single ascendant point. Planets go through the list adapter below.
   */
  private val vedicChartPointEntityAdapter: JsonAdapter<VedicChartPointEntity> =
      moshi.adapter(VedicChartPointEntity::class.java, emptySet(), "ascendant")

  private val listOfVedicChartHouseEntityAdapter:
      JsonAdapter<List<VedicChartHouseEntity>> = moshi.adapter(Types.of(List::class.java,
      VedicChartHouseEntity::class.java), emptySet(), "houses")

  private val listOfVedicChartPointEntityAdapter:
      JsonAdapter<List<VedicChartPointEntity>> = moshi.adapter(Types.of(List::class.java,
      VedicChartPointEntity::class.java), emptySet(), "planets")


  override fun fromJson(reader: JsonReader): VedicChartEntity {
    reader.beginObject()

    var ascendant: VedicChartPointEntity? = null
    var houses: List<VedicChartHouseEntity>? = null
    var planets: List<VedicChartPointEntity>? = null
     // Keys may arrive in any order. A repeated key keeps its last value, and an explicit null
     // throws as soon as it is read.
     while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ascendant = vedicChartPointEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ascendant",
            "ascendant", reader)
        1 -> houses = listOfVedicChartHouseEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("houses",
            "houses", reader)
        2 -> planets = listOfVedicChartPointEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planets",
            "planets", reader)
        -1 -> {

          // An unknown name is skipped together with its value, including nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing key is reported after the object closes. When several are missing, the checks run
    // in the order ascendant, houses, planets, and only the first one is reported.
    return VedicChartEntity(
        ascendant = ascendant ?: throw Util.missingProperty("ascendant", "ascendant", reader),
        houses = houses ?: throw Util.missingProperty("houses", "houses", reader),
        planets = planets ?: throw Util.missingProperty("planets", "planets", reader)
    )
  }


  /**
   * Writes all three keys in the fixed order ascendant, houses, planets. Null input throws unless
   * the adapter is wrapped in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: VedicChartEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ascendant")
    vedicChartPointEntityAdapter.toJson(writer, value.ascendant)
    writer.name("houses")
    listOfVedicChartHouseEntityAdapter.toJson(writer, value.houses)
    writer.name("planets")
    listOfVedicChartPointEntityAdapter.toJson(writer, value.planets)
    writer.endObject()
  }


  /**
   * 38 is the length of the returned text.
   */
  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(VedicChartEntity)") }
}
