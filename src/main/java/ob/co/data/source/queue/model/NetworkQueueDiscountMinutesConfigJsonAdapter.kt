/*
 * Converts NetworkQueueDiscountMinutesConfig to and from a JSON object with the keys "minutes" and
 * "price_per_minute". Reading matches each key by its index in one options table, hands the value
 * to an Int or Float adapter taken from the Moshi instance, and skips any other key. Both fields
 * are required, so a JSON null or an absent key throws. Writing emits both keys in a fixed order
 * and refuses a null value.
 */
package ob.co.data.source.queue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkQueueDiscountMinutesConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkQueueDiscountMinutesConfig>() {
  /**
   * The index order here decides what selectName returns: 0 is minutes and 1 is price_per_minute.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minutes",
      "price_per_minute")

  private val minutesAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "minutes")

  private val pricePerMinuteAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "pricePerMinute")

  override fun fromJson(reader: JsonReader): NetworkQueueDiscountMinutesConfig {
    // Nullable locals tell an absent key from a present one, and a repeated key keeps its last
    // value.
    var minutes: Int? = null
    var pricePerMinute: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minutes = minutesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes",
            "minutes", reader)
        1 -> pricePerMinute = pricePerMinuteAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pricePerMinute", "price_per_minute", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the whole object is read, so {"minutes":5} fails here
    // and names price_per_minute.
    return NetworkQueueDiscountMinutesConfig(
        minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
        pricePerMinute = pricePerMinute ?: throw Util.missingProperty("pricePerMinute",
            "price_per_minute", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkQueueDiscountMinutesConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minutes")
    minutesAdapter.toJson(writer, value.minutes)
    writer.name("price_per_minute")
    pricePerMinuteAdapter.toJson(writer, value.pricePerMinute)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NetworkQueueDiscountMinutesConfig)"
}
