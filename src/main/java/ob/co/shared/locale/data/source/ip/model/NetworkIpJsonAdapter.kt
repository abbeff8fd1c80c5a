/*
 * Parses and writes NetworkIp, whose only required field is success. fromJson walks the object
 * once, keeping each recognised key in a local, and checks presence only after endObject. The
 * fields country_code and ip share one String adapter and are not checked for null, so leaving
 * either key out yields null in the result. toJson always emits all three keys in the order
 * success, country_code, ip.
 */
package ob.co.shared.locale.data.source.ip.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkIpJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkIp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "country_code", "ip")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    /**
     * Serves both string fields, even though the lookup is labelled "countryCode".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun fromJson(reader: JsonReader): NetworkIp {
        var success: Boolean? = null
        var countryCode: String? = null
        var ip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the two string branches, a JSON null for success throws at once instead
                // of being kept.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> countryCode = stringAdapter.fromJson(reader)
                2 -> ip = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkIp(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            countryCode = countryCode,
            ip = ip,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkIp?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("ip")
        stringAdapter.toJson(writer, value.ip)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkIp)"
}
