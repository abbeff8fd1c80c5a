/*
 * Converts NetworkEmailConsent to and from a one-key JSON object whose key is email_consent.
 * fromJson collects the value in a nullable local while it scans the object, then builds the
 * instance, and toJson writes the same key back.
 */
package ob.co.shared.user.data.source.contacts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkEmailConsentJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkEmailConsent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_consent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "emailConsent")

  /**
   * 41 is the exact length: 21 prefix characters, 19 for the class name and one parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NetworkEmailConsent").append(')') }

  /**
   * email_consent is required, and a JSON null for it throws while it is read. An object without
   * the key throws after endObject. For example, {"emailConsent":true} fails because the camelCase
   * name is skipped as unknown.
   */
  public override fun fromJson(reader: JsonReader): NetworkEmailConsent {
    var emailConsent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailConsent = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("emailConsent", "email_consent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkEmailConsent(
        emailConsent = emailConsent ?: throw Util.missingProperty("emailConsent",
            "email_consent", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkEmailConsent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_consent")
    booleanAdapter.toJson(writer, value.emailConsent)
    writer.endObject()
  }
}
