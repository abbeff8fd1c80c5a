/*
 * Reads and writes VedicChartHouseEntity as an object with the keys "house" and "sign_number".
 * fromJson collects both ints, skips unknown keys, and throws JsonDataException if a value is null
 * or a key is missing, so {"house": 1} fails on sign_number. toJson writes house first and
 * sign_number second.
 */
package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VedicChartHouseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VedicChartHouseEntity>() {
  /**
   * Index 0 is house and index 1 is sign_number, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("house", "sign_number")

  /**
   * A single int adapter serves both fields; the primitive int type keeps a JSON null from being
   * read as a valid value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "house")


  override fun fromJson(reader: JsonReader): VedicChartHouseEntity {
    var house: Int? = null
    var signNumber: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> house = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("house", "house",
            reader)

        // Error messages name both the Kotlin property signNumber and the JSON key sign_number.
        1 -> signNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signNumber",
            "sign_number", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null and throws here.
    return VedicChartHouseEntity(house = house ?: throw Util.missingProperty("house", "house", reader),
        signNumber = signNumber ?: throw Util.missingProperty("signNumber", "sign_number", reader))
  }

  override fun toJson(writer: JsonWriter, value_: VedicChartHouseEntity?) {
    if (value_ == null) {
      // Writing a null value fails at once instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("house")
    intAdapter.toJson(writer, value_.house)

    writer.name("sign_number")
    intAdapter.toJson(writer, value_.signNumber)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"VedicChartHouseEntity"})"
}
