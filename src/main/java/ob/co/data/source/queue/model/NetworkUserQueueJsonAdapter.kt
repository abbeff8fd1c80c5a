/*
 * Maps JSON with keys specialist_id and specialist_name to and from NetworkUserQueue using Moshi.
 * Both properties share one nullable String delegate, so a JSON null or an absent key leaves the
 * property null, and fromJson never fails for missing data; unknown keys are skipped. toJson
 * writes both names in the same order and passes null values to the delegate.
 */
package ob.co.data.source.queue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkUserQueueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkUserQueue>() {
  private val options: JsonReader.Options =  JsonReader.Options.of("specialist_id",
      "specialist_name")


  /**
   * The same delegate also reads and writes specialistName, even though it is requested under the
   * name specialistId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "specialistId")


  override fun fromJson(reader: JsonReader): NetworkUserQueue {
    var specialistId: String? = null
    var specialistName: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // Call fromJson() on the delegate TypeAdapter; null is allowed
          specialistId = nullableStringAdapter.fromJson(reader)

        }
        1 -> {
          // Call fromJson() on the delegate TypeAdapter; null is allowed
          specialistName = nullableStringAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return NetworkUserQueue(
        specialistId = specialistId,
        specialistName = specialistName
    )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkUserQueue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("specialist_id")
    nullableStringAdapter.toJson(writer, value_.specialistId)
    writer.name("specialist_name")
    nullableStringAdapter.toJson(writer, value_.specialistName)
    writer.endObject()
  }

  /**
   * Capacity 38 equals 21 characters of GeneratedJsonAdapter(, 16 of NetworkUserQueue and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NetworkUserQueue").append(')') }
}
