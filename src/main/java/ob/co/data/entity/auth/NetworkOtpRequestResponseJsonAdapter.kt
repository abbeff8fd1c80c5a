/*
 * Reads and writes the one-field OTP response JSON object with Moshi, mapping the key
 * resend_available_at to resendAvailableAt through a primitive long adapter. Reading matches keys
 * against a prebuilt options table and skips unknown keys. It fails when the field is null or
 * absent. Writing rejects a null value instead of emitting JSON null.
 */
package ob.co.data.entity.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.JsonExceptions

class NetworkOtpRequestResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOtpRequestResponse>() {
    /**
     * selectName returns index 0 for resend_available_at and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resend_available_at")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "resendAvailableAt")

    override fun fromJson(reader: JsonReader): NetworkOtpRequestResponse {
        var resendAvailableAtValue: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resendAvailableAtValue = longAdapter.fromJson(reader)
                    // An explicit JSON null fails here, which is separate from a missing key,
                    // checked after the loop.
                    if (resendAvailableAtValue == null) throw Util.unexpectedNull("resendAvailableAt", "resend_available_at", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the loop never sets the value, so this throws.
        val resendAvailableAt = resendAvailableAtValue ?: throw Util.missingProperty("resendAvailableAt", "resend_available_at", reader)
        return NetworkOtpRequestResponse(resendAvailableAt = resendAvailableAt)
    }

    override fun toJson(writer: JsonWriter, value_: NetworkOtpRequestResponse?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("resend_available_at")
            longAdapter.toJson(writer, value_.resendAvailableAt)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(NetworkOtpRequestResponse)") }
}
