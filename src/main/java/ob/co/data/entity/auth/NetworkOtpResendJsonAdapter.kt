package ob.co.data.entity.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import unnamed.ErrorThrowers
import unnamed.ImmutableEmptySet
import unnamed.JsonErrors
import unnamed.JsonInputReader
import unnamed.JsonNameOptions
import unnamed.JsonOutputWriter
import unnamed.StringBuilders

public class NetworkOtpResendJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkOtpResend>() {
  /**
   * Option order defines the indices: 0 is resend_after and 1 is resend_available_at.
   */
  private val options: JsonNameOptions = JsonNameOptions.of("resend_after", "resend_available_at")

  /**
   * One Long adapter is shared by both fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, ImmutableEmptySet.INSTANCE,
      "resendAfter")

  public override fun fromJson(reader: JsonInputReader): NetworkOtpResend {
    var resendAfter: Long? = null
    var resendAvailableAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              reader.skipName()
              reader.skipValue()
          }
          // A null value throws, naming both the property and its JSON key.
          0 -> resendAfter =
            longAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("resendAfter", "resend_after", reader)
          1 -> resendAvailableAt =
            longAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("resendAvailableAt", "resend_available_at",
                reader)
      }
    }
    reader.endObject()
    // Fields are checked in turn, so resend_after is reported first when both are missing.
    if (resendAfter == null) {
      throw JsonErrors.missingProperty("resendAfter", "resend_after", reader)
    }
    if (resendAvailableAt == null) {
      throw JsonErrors.missingProperty("resendAvailableAt", "resend_available_at", reader)
    }
    return NetworkOtpResend(
        resendAfter = resendAfter,
        resendAvailableAt = resendAvailableAt,
    )
  }

  public override fun toJson(writer: JsonOutputWriter, value_: NetworkOtpResend?) {
    if (value_ == null) {
        ErrorThrowers.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
        return
    }
    // Keys are written in a fixed order: resend_after, then resend_available_at.
    writer.beginObject()
    writer.name("resend_after")
    longAdapter.toJson(writer, value_.resendAfter)
    writer.name("resend_available_at")
    longAdapter.toJson(writer, value_.resendAvailableAt)
    writer.endObject()
  }

  public override fun toString(): String = StringBuilders.withCapacity(38, "GeneratedJsonAdapter(NetworkOtpResend)")
}
