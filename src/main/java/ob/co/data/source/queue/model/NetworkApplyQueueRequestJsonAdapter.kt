/*
 * Converts NetworkApplyQueueRequest to and from a JSON object with Moshi, with one JSON key per
 * field as listed in options. The per-field adapters are taken once from the Moshi instance at
 * construction and reused on every call. fromJson reads keys in any order into nullable locals and
 * builds the request only after the object closes. Four keys are required and fail the read if
 * absent or null, while custom_price, session_type and occupy_specialist_config may be null or
 * missing. toJson writes all seven keys in a fixed order through the same adapters.
 */
package ob.co.data.source.queue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import unnamed.ChargeType

internal class NetworkApplyQueueRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkApplyQueueRequest>() {
  /**
   * selectName returns the index of the matched key in this list, so this order must match the
   * when branches in fromJson: client_timer_started_at_ms is 0 and occupy_specialist_config is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_timer_started_at_ms",
      "hold_config", "custom_price", "charge_type", "custom_config", "session_type",
      "occupy_specialist_config")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "startTimeMs")

  private val holdConfigAdapter: JsonAdapter<NetworkQueueHoldConfig> =
      moshi.adapter(NetworkQueueHoldConfig::class.java, emptySet(), "holdConfig")

  private val customPriceAdapter: JsonAdapter<NetworkQueueCustomPrice?> =
      moshi.adapter(NetworkQueueCustomPrice::class.java, emptySet(), "customPrice")

  private val chargeTypeAdapter: JsonAdapter<ChargeType> =
      moshi.adapter(ChargeType::class.java, emptySet(), "chargeType")

  private val customConfigAdapter: JsonAdapter<NetworkQueueCustomConfig> =
      moshi.adapter(NetworkQueueCustomConfig::class.java, emptySet(), "customConfig")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sessionType")

  private val nullableNetworkQueueOccupyConfigAdapter: JsonAdapter<NetworkQueueOccupyConfig?> =
      moshi.adapter(NetworkQueueOccupyConfig::class.java, emptySet(), "occupyConfig")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): NetworkApplyQueueRequest {
    // Each local stays null until its key is seen, which is how missing keys are found after the
    // loop; a repeated key overwrites the earlier value, so the last one wins.
    var startTimeMs: Long? = null
    var holdConfig: NetworkQueueHoldConfig? = null
    var customPrice: NetworkQueueCustomPrice? = null
    var chargeType: ChargeType? = null
    var customConfig: NetworkQueueCustomConfig? = null
    var sessionType: String? = null
    var occupyConfig: NetworkQueueOccupyConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null, such as "client_timer_started_at_ms": null, fails here
        // at once; an absent key is only reported after the whole object has been read.
        0 -> startTimeMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeMs",
            "client_timer_started_at_ms", reader)
        1 -> holdConfig = holdConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("holdConfig",
            "hold_config", reader)
        // Optional fields take whatever their adapters return, null included, without a check.
        2 -> customPrice = customPriceAdapter.fromJson(reader)
        3 -> chargeType = chargeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargeType",
            "charge_type", reader)
        4 -> customConfig = customConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customConfig",
            "custom_config", reader)
        5 -> sessionType = nullableStringAdapter.fromJson(reader)
        6 -> occupyConfig = nullableNetworkQueueOccupyConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the whole value, nested
          // objects or arrays included, before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that never appeared throws missingProperty, naming both the Kotlin property
    // and the JSON key; optional fields stay null.
    val result = NetworkApplyQueueRequest(
        startTimeMs = startTimeMs ?: throw Util.missingProperty("startTimeMs",
            "client_timer_started_at_ms", reader),
        holdConfig = holdConfig ?: throw Util.missingProperty("holdConfig", "hold_config", reader),
        customPrice = customPrice,
        chargeType = chargeType ?: throw Util.missingProperty("chargeType", "charge_type", reader),
        customConfig = customConfig ?: throw Util.missingProperty("customConfig", "custom_config",
            reader),
        sessionType = sessionType,
        occupyConfig = occupyConfig
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: NetworkApplyQueueRequest?) {
    // A null request is rejected, so a caller that needs null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, so a given value always produces the same key
    // order.
    writer.name("client_timer_started_at_ms")
    longAdapter.toJson(writer, value_.startTimeMs)
    writer.name("hold_config")
    holdConfigAdapter.toJson(writer, value_.holdConfig)
    writer.name("custom_price")
    customPriceAdapter.toJson(writer, value_.customPrice)
    writer.name("charge_type")
    chargeTypeAdapter.toJson(writer, value_.chargeType)
    writer.name("custom_config")
    customConfigAdapter.toJson(writer, value_.customConfig)
    writer.name("session_type")
    nullableStringAdapter.toJson(writer, value_.sessionType)
    writer.name("occupy_specialist_config")
    nullableNetworkQueueOccupyConfigAdapter.toJson(writer, value_.occupyConfig)
    writer.endObject()
  }

  /**
   * The builder capacity of 46 equals the label's length: 21 characters of prefix, 24 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkApplyQueueRequest").append(')') }
}
