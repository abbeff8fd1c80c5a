/*
 * Converts a JSON object with optional code and message strings to and from PaymentEntity.Error,
 * reading all keys in one pass and skipping unknown ones.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentEntity_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentEntity.Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")
    /**
     * One nullable-string delegate serves both keys, so a JSON null or an absent key yields null
     * rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "code")

    override fun fromJson(reader: JsonReader): PaymentEntity.Error {
        var code: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is code and 1 is message, following the options order; -1 marks any other
            // key, whose name and value are skipped.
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
        return PaymentEntity.Error(code, message)
    }

    override fun toJson(writer: JsonWriter, value_: PaymentEntity.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            nullableStringAdapter.toJson(writer, value_.code)
            writer.name("message")
            nullableStringAdapter.toJson(writer, value_.message)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 41 equals the length of the label.
        return buildString(41) { append("GeneratedJsonAdapter(PaymentEntity.Error)") }
    }
}
