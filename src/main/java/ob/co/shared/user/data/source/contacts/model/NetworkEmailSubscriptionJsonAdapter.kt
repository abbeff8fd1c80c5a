/*
 * Converts NetworkEmailSubscription to and from a JSON object with the single key
 * unsubscribe_reason. The field is nullable and never checked, so an object without the key and
 * one with an explicit null both give a null unsubscribeReason rather than an error.
 */
package ob.co.shared.user.data.source.contacts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkEmailSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkEmailSubscription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unsubscribe_reason")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unsubscribeReason")

  /**
   * 46 is the exact length: 21 prefix characters, 24 for the class name and one parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NetworkEmailSubscription").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkEmailSubscription {
    var unsubscribeReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> unsubscribeReason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkEmailSubscription(
        unsubscribeReason = unsubscribeReason
    )
  }

  /**
   * The key is always named. When unsubscribeReason is null, the nullable adapter writes null, and
   * the writer's null setting decides whether the pair appears.
   */
  public override fun toJson(writer: JsonWriter, value: NetworkEmailSubscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unsubscribe_reason")
    nullableStringAdapter.toJson(writer, value.unsubscribeReason)
    writer.endObject()
  }
}
