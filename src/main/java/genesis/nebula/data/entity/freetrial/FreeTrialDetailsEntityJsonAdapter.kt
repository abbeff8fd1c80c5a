/*
 * Reads and writes FreeTrialDetailsEntity as a JSON object with one integer "promotions_amount"
 * key. fromJson matches each key against a prebuilt options table and hands the value to the int
 * adapter. It skips unrecognised keys, so extra fields do not break parsing. toJson emits that
 * same key.
 */
package genesis.nebula.data.entity.freetrial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FreeTrialDetailsEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FreeTrialDetailsEntity>() {
  /**
   * selectName returns 0 for "promotions_amount" and -1 for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotions_amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "promotionsAmount")

  public override fun fromJson(reader: JsonReader): FreeTrialDetailsEntity {
    // Null until the key is read, which separates a missing key from a zero; a repeated key keeps
    // its last value.
    var promotionsAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null value fails immediately, before the missing-key check below.
          promotionsAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "promotionsAmount", "promotions_amount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"promotions_amount": 3} yields 3, while {} or an object with only unknown keys throws here.
    return FreeTrialDetailsEntity(
        promotionsAmount = promotionsAmount ?: throw Util.missingProperty("promotionsAmount",
            "promotions_amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FreeTrialDetailsEntity?) {
    // Null is rejected; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotions_amount")
    intAdapter.toJson(writer, value_.promotionsAmount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FreeTrialDetailsEntity").append(')')
  }
}
