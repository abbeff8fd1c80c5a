/*
 * Converts LocaleEntity to and from a JSON object with the keys success, country_code and ip, so
 * country_code in JSON maps to the countryCode property. fromJson reads each known key into a
 * local nullable variable and skips unknown ones, then builds the entity. toJson always writes all
 * three keys in a fixed order.
 */
package genesis.nebula.core.locale.data.source.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocaleEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocaleEntity>() {
    /**
     * The index of each name here is the value selectName returns, and it must match the 0, 1 and
     * 2 branches in fromJson. Reordering the names without reordering the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "country_code", "ip")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "success")

    /**
     * One string adapter serves both countryCode and ip.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "countryCode")

    override fun fromJson(reader: JsonReader): LocaleEntity {
        var success: Boolean? = null
        var countryCode: String? = null
        var ip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success throws here, while a missing success key is
                // only caught when the entity is built.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)

                1 -> countryCode = stringAdapter.fromJson(reader)
                2 -> ip = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocaleEntity(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            countryCode = countryCode,
            ip = ip,
        )
    }

    override fun toJson(writer: JsonWriter, value: LocaleEntity?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null.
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

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("LocaleEntity")
        append(')')
    }
}
