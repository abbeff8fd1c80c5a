/*
 * Reads and writes ResignPaymentEntity as a JSON object with one optional payment_page_url field.
 * Unknown keys are skipped, and a missing key or a JSON null both give a null URL.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResignPaymentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ResignPaymentEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment_page_url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "paymentPageUrl")

    override fun fromJson(reader: JsonReader): ResignPaymentEntity {
        reader.beginObject()
        var paymentPageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognized key, both its name and its value are skipped, so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key appears more than once, the last value wins.
                0 -> paymentPageUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResignPaymentEntity(
            paymentPageUrl = paymentPageUrl
        )
    }

    /**
     * A null entity throws, so callers must wrap the adapter with nullSafe() to handle nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value: ResignPaymentEntity?) {
        if (value != null) {
            writer.beginObject()
            writer.name("payment_page_url")
            nullableStringAdapter.toJson(writer, value.paymentPageUrl)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResignPaymentEntity)"
}
