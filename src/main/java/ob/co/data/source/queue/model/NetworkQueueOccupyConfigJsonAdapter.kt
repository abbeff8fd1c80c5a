package ob.co.data.source.queue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkQueueOccupyConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkQueueOccupyConfig>() {
  /**
   * This is the only known key. Every other name takes the -1 branch and is skipped, so extra
   * server fields do not break parsing.
   */
  private val options: JsonReader.Options =  JsonReader.Options.of("occupy_specialist_duration")


  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.java, emptySet(), "duration")


  override fun fromJson(reader: JsonReader): NetworkQueueOccupyConfig {
    var duration: Long? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // Call fromJson() on the delegate TypeAdapter and fail if it is null
          duration = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("duration", "occupy_specialist_duration",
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
    // There is no default duration. A missing key throws missingProperty, and a JSON null has
    // already thrown unexpectedNull above.
    return NetworkQueueOccupyConfig(
        duration = duration ?: throw Util.missingProperty("duration", "occupy_specialist_duration", reader)
    )
  }

  /**
   * A null value needs nullSafe() and is not written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NetworkQueueOccupyConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("occupy_specialist_duration")
    longAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkQueueOccupyConfig").append(')') }
}
