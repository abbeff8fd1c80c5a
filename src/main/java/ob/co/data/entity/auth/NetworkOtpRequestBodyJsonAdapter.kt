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

public class NetworkOtpRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkOtpRequestBody>() {
  /**
   * selectName returns 0 for "phone" and -1 for any other key.
   */
  private val options: JsonNameOptions = JsonNameOptions.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, ImmutableEmptySet.INSTANCE, "phone")

  public override fun fromJson(reader: JsonInputReader): NetworkOtpRequestBody {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              // Unrecognized names are consumed along with their values so parsing can continue.
              reader.skipName()
              reader.skipValue()
          }
          // A null phone throws; an empty string is accepted.
          0 -> phone = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("phone", "phone", reader)
      }
    }
    reader.endObject()
    // A body without "phone" fails only after the whole object has been read.
    if (phone == null) {
      throw JsonErrors.missingProperty("phone", "phone", reader)
    }
    return NetworkOtpRequestBody(
        phone = phone,
    )
  }

  public override fun toJson(writer: JsonOutputWriter, value_: NetworkOtpRequestBody?) {
    if (value_ == null) {
        ErrorThrowers.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
        return
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  public override fun toString(): String = StringBuilders.withCapacity(43,
      "GeneratedJsonAdapter(NetworkOtpRequestBody)")
}
