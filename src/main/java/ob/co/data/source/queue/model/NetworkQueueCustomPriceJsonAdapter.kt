/*
 * Reads and writes NetworkQueueCustomPrice as a JSON object with Moshi, where all three fields
 * (id, price and type) are required and non-null. id and type share one String adapter and price
 * uses a Float adapter. fromJson accepts keys in any order and skips unknown ones, and toJson
 * writes them in the order id, price, type.
 */
package ob.co.data.source.queue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkQueueCustomPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkQueueCustomPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "type")

  /**
   * Shared by both id and type, even though it is requested under the name id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "price")

  override fun fromJson(reader: JsonReader): NetworkQueueCustomPrice {
    var id: String? = null
    var price: Float? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Prices are read as Float, so a value such as 199.99 is held only to single precision.
        1 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three keys that is missing throws missingProperty after the object closes; for
    // example, {"id":"a","price":1} fails on type.
    val result = NetworkQueueCustomPrice(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: NetworkQueueCustomPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity of 45 is 21 prefix characters, 23 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkQueueCustomPrice").append(')') }
}
