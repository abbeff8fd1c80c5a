/*
 * Reads and writes the optional code and message of a payment error. Both fields go through one
 * nullable string adapter, so a missing key, a JSON null and an empty object all give an Error
 * whose fields are null.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentEntity_ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentEntity.Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * Nothing is required here, so this never throws for absent fields, only for malformed JSON.
     */
    override fun fromJson(reader: JsonReader): PaymentEntity.Error {
        var code: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentEntity.Error(
            code = code,
            message = message
        )
    }

    /**
     * Both keys are written on every call, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentEntity.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("code")
            nullableStringAdapter.toJson(writer, value_.code)
            name("message")
            nullableStringAdapter.toJson(writer, value_.message)
        }
        writer.endObject()
    }

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(PaymentEntity.Error)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaymentEntity.Error").append(')')
    }
}
