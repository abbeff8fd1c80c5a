/*
 * Reads and writes VedicChartPointEntity as an object with the keys "id", "abbr" and "house".
 * fromJson reads the two strings through one shared string adapter and house through an int
 * adapter, and skips unknown keys. A null value or a missing key throws JsonDataException, so
 * {"id": "x", "abbr": "y"} fails on house. toJson writes id, abbr and house in that order.
 */
package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VedicChartPointEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VedicChartPointEntity>() {
  /**
   * Indices 0, 1 and 2 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "abbr", "house")

  /**
   * One string adapter is shared by id and abbr, and its "id" argument is used only in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "house")


  override fun fromJson(reader: JsonReader): VedicChartPointEntity {
    var id: String? = null
    var abbr: String? = null
    // These stay null until their key is read and are checked after the closing brace.
    var house: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> abbr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbr", "abbr",
            reader)

        2 -> house = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("house", "house",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped together with its whole value, so extra server fields do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in the order id, abbr, house, so the first missing key is the one reported.
    return VedicChartPointEntity(id = id ?: throw Util.missingProperty("id", "id", reader),
        abbr = abbr ?: throw Util.missingProperty("abbr", "abbr", reader), house = house ?:
        throw Util.missingProperty("house", "house", reader))
  }

  override fun toJson(writer: JsonWriter, value_: VedicChartPointEntity?) {
    if (value_ == null) {
      // A null value is rejected here; wrap the adapter with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("abbr")
    stringAdapter.toJson(writer, value_.abbr)

    writer.name("house")
    intAdapter.toJson(writer, value_.house)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"VedicChartPointEntity"})"
}
