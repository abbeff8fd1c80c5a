/*
 * Reads and writes NetworkQueueHoldConfig as a JSON object with Moshi, with both duration keys
 * required as non-null integers. A single Int adapter serves both fields. fromJson gathers values
 * in any key order, skips unknown keys and checks that both are present once the object closes.
 * toJson writes regular_duration, then trial_duration.
 */
package ob.co.data.source.queue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkQueueHoldConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkQueueHoldConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regular_duration",
      "trial_duration")

  /**
   * Shared by both durations, even though it is requested under the name regularDuration.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "regularDuration")

  override fun fromJson(reader: JsonReader): NetworkQueueHoldConfig {
    var regularDuration: Int? = null
    var trialDuration: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here immediately, whereas {"regular_duration": 30} on its own reaches
        // the end of the object and fails because trialDuration is missing.
        0 -> regularDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regularDuration",
            "regular_duration", reader)
        1 -> trialDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trialDuration",
            "trial_duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = NetworkQueueHoldConfig(
        regularDuration = regularDuration ?: throw Util.missingProperty("regularDuration",
            "regular_duration", reader),
        trialDuration = trialDuration ?: throw Util.missingProperty("trialDuration",
            "trial_duration", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: NetworkQueueHoldConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regular_duration")
    intAdapter.toJson(writer, value_.regularDuration)
    writer.name("trial_duration")
    intAdapter.toJson(writer, value_.trialDuration)
    writer.endObject()
  }

  /**
   * The capacity of 44 is 21 prefix characters, 22 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NetworkQueueHoldConfig").append(')') }
}
