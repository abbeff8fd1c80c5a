/*
 * Reads and writes NetworkQueueCustomConfig as a JSON object with Moshi. The two boolean keys are
 * required and share one Boolean adapter, while promotions is parsed as a nullable List<String>
 * through a parameterized type. fromJson collects values in any key order and checks the required
 * ones once the object ends. toJson emits all three keys in options order.
 */
package ob.co.data.source.queue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkQueueCustomConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkQueueCustomConfig>() {
  /**
   * The index order matters: is_new_timing_enabled is 0, extended_push_notification is 1 and
   * promotions is 2, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_new_timing_enabled",
      "extended_push_notification", "promotions")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNewTimingEnabled")

  /**
   * Types.newParameterizedType keeps the String element type, which List::class.java alone would
   * lose to erasure.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,		String::class.java), emptySet(),
      "promotions")

  override fun fromJson(reader: JsonReader): NetworkQueueCustomConfig {
    var isNewTimingEnabled: Boolean? = null
    var extendedPushNotification: Boolean? = null
    var promotions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isNewTimingEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewTimingEnabled", "is_new_timing_enabled", reader)
        // A key given as null, such as "extended_push_notification": null, fails here; an absent
        // key fails later through missingProperty.
        1 -> extendedPushNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extendedPushNotification", "extended_push_notification", reader)
        // A JSON null and an absent key both leave promotions null, so the two cases cannot be
        // told apart after reading.
        2 -> promotions = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = NetworkQueueCustomConfig(
        isNewTimingEnabled = isNewTimingEnabled ?: throw Util.missingProperty("isNewTimingEnabled", "is_new_timing_enabled", reader),
        extendedPushNotification = extendedPushNotification ?: throw Util.missingProperty("extendedPushNotification", "extended_push_notification", reader),
        promotions = promotions)
    return result
  }

  override fun toJson(writer: JsonWriter, value_: NetworkQueueCustomConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_new_timing_enabled")
    booleanAdapter.toJson(writer, value_.isNewTimingEnabled)
    writer.name("extended_push_notification")
    booleanAdapter.toJson(writer, value_.extendedPushNotification)
    writer.name("promotions")
    nullableListOfStringAdapter.toJson(writer, value_.promotions)
    writer.endObject()
  }

  /**
   * The capacity of 46 fits the 21-character prefix, the 24-character name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkQueueCustomConfig").append(')') }
}
