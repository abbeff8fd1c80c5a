/*
 * Reads and writes FreeTrialAvailabilityEntity as a JSON object with one boolean "available" key.
 * fromJson matches each key against a prebuilt options table and hands the value to the boolean
 * adapter. It skips unknown keys, so extra response fields are tolerated. toJson writes the single
 * key back.
 */
package genesis.nebula.data.entity.freetrial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FreeTrialAvailabilityEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FreeTrialAvailabilityEntity>() {
  /**
   * selectName returns 0 for "available" and -1 for any name outside this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "available")

  public override fun fromJson(reader: JsonReader): FreeTrialAvailabilityEntity {
    // Stays null until the key is read, so a missing key can be detected; if the key repeats, the
    // last value wins.
    var available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here instead of being treated as missing.
          available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
              "available", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here, so {} throws while {"available": false} yields false.
    return FreeTrialAvailabilityEntity(
        available = available ?: throw Util.missingProperty("available", "available", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FreeTrialAvailabilityEntity?) {
    // Null is refused; callers must wrap the adapter with nullSafe() to write it.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FreeTrialAvailabilityEntity").append(')')
  }
}
