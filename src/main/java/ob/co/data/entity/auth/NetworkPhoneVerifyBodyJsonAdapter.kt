/*
 * Reads and writes NetworkPhoneVerifyBody as JSON for Moshi. Both keys are read through one shared
 * string adapter into nullable locals, other keys are skipped, and after the object closes each
 * missing key throws; toJson writes phone, then otp.
 */
package ob.co.data.entity.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkPhoneVerifyBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkPhoneVerifyBody>() {
  /**
   * selectName gives 0 for "phone", 1 for "otp" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "otp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

  public override fun fromJson(reader: JsonReader): NetworkPhoneVerifyBody {
    var phone: String? = null
    var otp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              reader.skipName()
              reader.skipValue()
          }
          0 -> {
              // A null value, as in {"phone":null}, throws here instead of reaching the
              // missing-key checks.
              phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
          }

          1 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
      }
    }
    reader.endObject()
    // Phone is checked first, so {"otp":"1234"} fails naming phone; a repeated key keeps its last
    // value.
    if (phone == null) {
      throw Util.missingProperty("phone", "phone", reader)
    }
    if (otp == null) {
      throw Util.missingProperty("otp", "otp", reader)
    }
    return NetworkPhoneVerifyBody(
        phone = phone,
        otp = otp,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkPhoneVerifyBody?) {
    // Writing a null body is refused; callers needing nulls wrap the adapter with nullSafe().
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(NetworkPhoneVerifyBody)") }
}
