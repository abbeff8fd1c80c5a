/*
 * Parses and writes a house object with integer keys house and sign_number, sharing one Int
 * adapter for both. Keys may come in any order, unknown ones are skipped and a repeated key keeps
 * its last value. JSON null fails immediately, and an absent key fails after the object closes.
 */
package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VedicChartHouseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VedicChartHouseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("house", "sign_number")

  /**
   * The name passed here only labels lookup errors; the same adapter also reads sign_number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "house")


  override fun fromJson(reader: JsonReader): VedicChartHouseEntity {
    reader.beginObject()

    var house: Int? = null
    var signNumber: Int? = null
     while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> house = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("house", "house",
            reader)
        // Errors report the Kotlin property signNumber together with its JSON key sign_number.
        1 -> signNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signNumber", "sign_number",
            reader)
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return VedicChartHouseEntity(
        house = house ?: throw Util.missingProperty("house", "house", reader),
        signNumber = signNumber ?: throw Util.missingProperty("signNumber", "sign_number", reader)
    )
  }


  override fun toJson(writer: JsonWriter, value: VedicChartHouseEntity?) {
    // Writing null throws; callers wanting null output must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("house")
    intAdapter.toJson(writer, value.house)
    writer.name("sign_number")
    intAdapter.toJson(writer, value.signNumber)
    writer.endObject()
  }


  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(VedicChartHouseEntity)") }
}
