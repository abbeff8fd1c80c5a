/*
 * Converts NetworkEmailConsentUpdate to and from a JSON object with the keys consent_value and
 * source. fromJson stores each matched value in a nullable local, skips unknown keys, and checks
 * both required fields only after endObject. toJson writes both keys in that same order.
 */
package ob.co.shared.user.data.source.contacts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkEmailConsentUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkEmailConsentUpdate>() {
  /**
   * Index 0 is consent_value and index 1 is source, which match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consent_value", "source")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "consentValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "source")

  /**
   * 47 is the exact length of the built string: 21 prefix characters, 25 for the class name and
   * one parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkEmailConsentUpdate").append(')') }

  /**
   * Both fields are required and non-null. For example, {"consent_value":false} reads without
   * error but then throws a missing-property exception for source.
   * {"consent_value":false,"source":null} throws earlier, while source is being read.
   */
  public override fun fromJson(reader: JsonReader): NetworkEmailConsentUpdate {
    var consentValue: Boolean? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consentValue = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consentValue", "consent_value", reader)
        1 -> source = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("source", "source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkEmailConsentUpdate(
        consentValue = consentValue ?: throw Util.missingProperty("consentValue",
            "consent_value", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkEmailConsentUpdate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consent_value")
    booleanAdapter.toJson(writer, value.consentValue)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
