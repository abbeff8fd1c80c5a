/*
 * Parses and writes a point object with keys id, abbr and house, using a shared String adapter for
 * the first two and an Int adapter for house. Decoding accepts keys in any order, skips unknown
 * ones and keeps the last value of a repeated key. A JSON null raises at once, while a missing key
 * raises only after endObject, checked in id, abbr, house order.
 */
package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VedicChartPointEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VedicChartPointEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "abbr", "house")

  /**
   * One String adapter serves both id and abbr; the name argument only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "house")


  override fun fromJson(reader: JsonReader): VedicChartPointEntity {
    reader.beginObject()

    var id: String? = null
    var abbr: String? = null
    var house: Int? = null
     while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> abbr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbr", "abbr", reader)
        2 -> house = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("house", "house", reader)
        -1 -> {

          // Unknown names are not consumed by selectName, so skipping both name and value keeps
          // the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return VedicChartPointEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        abbr = abbr ?: throw Util.missingProperty("abbr", "abbr", reader),
        house = house ?: throw Util.missingProperty("house", "house", reader)
    )
  }


  override fun toJson(writer: JsonWriter, value: VedicChartPointEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("abbr")
    stringAdapter.toJson(writer, value.abbr)
    writer.name("house")
    intAdapter.toJson(writer, value.house)
    writer.endObject()
  }


  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(VedicChartPointEntity)") }
}
