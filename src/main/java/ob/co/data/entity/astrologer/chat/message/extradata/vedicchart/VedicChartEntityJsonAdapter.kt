/*
 * Reads and writes VedicChartEntity as a JSON object with the keys "ascendant", "houses" and
 * "planets". fromJson loops over the keys, hands each value to a child adapter, ignores unknown
 * keys, and builds the entity only after the closing brace. An explicit null value or a missing
 * key throws a Moshi JsonDataException, so all three keys must be present. toJson always writes
 * the keys in the same fixed order.
 */
package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class VedicChartEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VedicChartEntity>() {
  /**
   * The order of these names gives the indices 0, 1 and 2 that the when in fromJson matches, so
   * renaming or reordering a name means updating those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ascendant", "houses", "planets")

  /**
   * The last argument is the field name Moshi uses in its error messages.
   */
  private val vedicChartPointEntityAdapter: JsonAdapter<VedicChartPointEntity> =
      moshi.adapter(VedicChartPointEntity::class.java, emptySet(), "ascendant")

  private val listOfVedicChartHouseEntityAdapter:
      JsonAdapter<List<VedicChartHouseEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VedicChartHouseEntity::class.java), emptySet(), "houses")

  private val listOfVedicChartPointEntityAdapter:
      JsonAdapter<List<VedicChartPointEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VedicChartPointEntity::class.java), emptySet(), "planets")


  override fun fromJson(reader: JsonReader): VedicChartEntity {
    // Null here means the key has not been seen yet, and this is checked after the loop; if a key
    // appears twice, the later value wins.
    var ascendant: VedicChartPointEntity? = null
    var houses: List<VedicChartHouseEntity>? = null
    var planets: List<VedicChartPointEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known name, or -1 for any other name.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here as unexpected, which is separate from a missing
        // key.
        0 -> ascendant = vedicChartPointEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ascendant", "ascendant", reader)

        1 -> houses = listOfVedicChartHouseEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("houses", "houses", reader)

        2 -> planets = listOfVedicChartPointEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("planets", "planets", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key still missing throws here, so an empty object {} fails on ascendant first.
    return VedicChartEntity(
        ascendant = ascendant ?: throw Util.missingProperty("ascendant", "ascendant", reader),
        houses = houses ?: throw Util.missingProperty("houses", "houses", reader),
        planets = planets ?: throw Util.missingProperty("planets", "planets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VedicChartEntity?) {
    if (value_ == null) {
      // This adapter does not accept null values; a nullable field needs nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ascendant")
    vedicChartPointEntityAdapter.toJson(writer, value_.ascendant)

    writer.name("houses")
    listOfVedicChartHouseEntityAdapter.toJson(writer, value_.houses)

    writer.name("planets")
    listOfVedicChartPointEntityAdapter.toJson(writer, value_.planets)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"VedicChartEntity"})"
}
