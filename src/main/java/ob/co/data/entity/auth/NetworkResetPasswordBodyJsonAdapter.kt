/*
 * Reads and writes NetworkResetPasswordBody as a one-field JSON object for Moshi. fromJson walks
 * the object's names, matches each against the options table and skips any it does not know.
 * toJson writes the email field every time.
 */
package ob.co.data.entity.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkResetPasswordBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkResetPasswordBody>() {
  /**
   * For selectName, index 0 means email and -1 means a name that matched nothing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun fromJson(reader: JsonReader): NetworkResetPasswordBody {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for email fails here instead of being treated as absent.
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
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
    // If email never appeared, construction fails here; if the email key repeats, the last value
    // is kept.
    return NetworkResetPasswordBody(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkResetPasswordBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(NetworkResetPasswordBody)") }
}
