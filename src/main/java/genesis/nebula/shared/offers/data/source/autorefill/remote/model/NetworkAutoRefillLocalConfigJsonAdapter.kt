/*
 * Converts NetworkAutoRefillLocalConfig to and from a JSON object with the keys country and
 * should_localize. Moshi selects this adapter for the model through its generateAdapter annotation
 * and passes in the Moshi instance, which supplies the field adapters once, at construction.
 * fromJson collects fields into nullable locals in any key order and then builds the object, so
 * both a JSON null and an absent key fail. toJson writes both keys in a fixed order.
 */
package genesis.nebula.shared.offers.data.source.autorefill.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkAutoRefillLocalConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAutoRefillLocalConfig>() {
    /**
     * selectName returns a key's position in this list, so 0 is country and 1 is should_localize;
     * if the list is reordered, the branches in fromJson must change to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country",
            "should_localize")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "country")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLocalized")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAutoRefillLocalConfig)"

    override fun fromJson(reader: JsonReader): NetworkAutoRefillLocalConfig {
        var country: String? = null
        var isLocalized: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                        "country", reader)
                // An explicit JSON null fails here, before the check for absent keys at the end.
                1 -> isLocalized = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isLocalized", "should_localize", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkAutoRefillLocalConfig(
            country = country ?: throw Util.missingProperty("country", "country", reader),
            isLocalized = isLocalized ?: throw Util.missingProperty("isLocalized", "should_localize", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAutoRefillLocalConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("should_localize")
        booleanAdapter.toJson(writer, value.isLocalized)
        writer.endObject()
    }
}
