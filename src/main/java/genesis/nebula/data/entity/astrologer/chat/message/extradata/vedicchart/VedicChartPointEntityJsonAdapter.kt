package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import unnamed.EmptyQualifiers
import unnamed.JsonErrors
import unnamed.JsonInput
import unnamed.JsonOptions
import unnamed.JsonOutput
import unnamed.StringFactory

class VedicChartPointEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VedicChartPointEntity>() {
  /**
   * Index 0 is "id", 1 is "abbr" and 2 is "house". The when branches below depend on this order.
   */
  private val options: JsonOptions = JsonOptions.of("id", "abbr", "house")

  /**
   * Shared by id and abbr, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptyQualifiers.INSTANCE, "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, EmptyQualifiers.INSTANCE, "house")


  override fun fromJson(reader: JsonInput): VedicChartPointEntity {
    reader.beginObject()

    var id: String? = null
    var abbr: String? = null
    var house: Int? = null
     // Keys may come in any order. A repeated key keeps its last value, and an explicit null
     // throws as soon as it is read.
     while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
        1 -> abbr = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("abbr", "abbr", reader)
        2 -> house = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("house", "house", reader)
        -1 -> {

          // An unknown name is skipped with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing key throws after the object closes. The checks run in the order id, abbr, house.
    return VedicChartPointEntity(
        id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
        abbr = abbr ?: throw JsonErrors.missingProperty("abbr", "abbr", reader),
        house = house ?: throw JsonErrors.missingProperty("house", "house", reader)
    )
  }


  /**
   * Null input throws unless the adapter is wrapped in nullSafe().
   */
  override fun toJson(writer: JsonOutput, value: VedicChartPointEntity?) {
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


  /**
   * 43 is the length of the returned text.
   */
  override fun toString(): String = StringFactory.withCapacity(43,
      "GeneratedJsonAdapter(VedicChartPointEntity)")
}
