/*
 * Maps the JSON object with key queued_slots to and from NetworkQueueStatus.queuedSlots using
 * Moshi. fromJson reads that key through an Int delegate from the Moshi instance, skips every
 * other key and requires the key to be present. toJson writes the value back under the same name.
 */
package ob.co.data.source.queue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkQueueStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkQueueStatus>() {
  private val options: JsonReader.Options =  JsonReader.Options.of("queued_slots")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java, emptySet(), "queuedSlots")


  override fun fromJson(reader: JsonReader): NetworkQueueStatus {
    var queuedSlots: Int? = null
    reader.beginObject()
    while(reader.hasNext()) {
      // Index 0 is queued_slots and -1 is any unlisted name; if queued_slots repeats, the last
      // value wins.
      when(reader.selectName(options)) {
        0 -> {
          // Call fromJson() on the delegate TypeAdapter and fail if it is null
          queuedSlots = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("queuedSlots", "queued_slots",
              reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkQueueStatus(
        queuedSlots = queuedSlots ?: throw Util.missingProperty("queuedSlots", "queued_slots", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkQueueStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queued_slots")
    intAdapter.toJson(writer, value_.queuedSlots)
    writer.endObject()
  }

  /**
   * The capacity 40 is the exact length of the result: 21 characters of GeneratedJsonAdapter(, 18
   * of NetworkQueueStatus and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NetworkQueueStatus").append(')') }
}
