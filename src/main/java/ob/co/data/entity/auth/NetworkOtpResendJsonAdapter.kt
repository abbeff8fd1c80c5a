/*
 * Reads and writes NetworkOtpResend as JSON for Moshi. fromJson stores each of the two keys in its
 * own nullable local, skips other keys and, after closing the object, checks that both were set
 * before building the result, so key order in the input does not matter. toJson writes both fields
 * with resend_after first.
 */
package ob.co.data.entity.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkOtpResendJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkOtpResend>() {
  /**
   * Index 0 is "resend_after" and 1 is "resend_available_at", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resend_after", "resend_available_at")

  /**
   * One long adapter is shared by both fields since they have the same type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "resendAfter")

  public override fun fromJson(reader: JsonReader): NetworkOtpResend {
    var resendAfter: Long? = null
    var resendAvailableAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              reader.skipName()
              reader.skipValue()
          }
          // An explicit null throws with both the property name and the JSON key, for example
          // resendAfter and resend_after.
          0 -> resendAfter =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendAfter", "resend_after", reader)
          1 -> resendAvailableAt =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendAvailableAt", "resend_available_at",
                reader)
      }
    }
    reader.endObject()
    // Checks run in this order, so a body missing both keys reports resendAfter; a repeated key
    // keeps its last value.
    if (resendAfter == null) {
      throw Util.missingProperty("resendAfter", "resend_after", reader)
    }
    if (resendAvailableAt == null) {
      throw Util.missingProperty("resendAvailableAt", "resend_available_at", reader)
    }
    return NetworkOtpResend(
        resendAfter = resendAfter,
        resendAvailableAt = resendAvailableAt,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkOtpResend?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resend_after")
    longAdapter.toJson(writer, value_.resendAfter)
    writer.name("resend_available_at")
    longAdapter.toJson(writer, value_.resendAvailableAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(NetworkOtpResend)") }
}
