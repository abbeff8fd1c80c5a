/*
 * Converts NetworkSessionConfig to and from a JSON object with one key, custom_config, handing the
 * nested object to Moshi's adapter for NetworkSessionCustomConfig. fromJson keeps the nested value
 * in a local and builds the model after endObject, while toJson writes the key and delegates the
 * nested value.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkSessionConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkSessionConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "custom_config",
    )

    /**
     * No null or presence check follows reads from this adapter, so an absent custom_config leaves
     * customConfig null.
     */
    private val customConfigAdapter: JsonAdapter<NetworkSessionCustomConfig?> = moshi.adapter(
        NetworkSessionCustomConfig::class.java,
        emptySet(), "customConfig",
    )

    override fun fromJson(reader: JsonReader): NetworkSessionConfig {
        var customConfig: NetworkSessionCustomConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customConfig = customConfigAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so a config object
                    // carrying other fields still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkSessionConfig(
            customConfig = customConfig,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkSessionConfig?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("custom_config")
        customConfigAdapter.toJson(writer, value.customConfig)

        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkSessionConfig").append(')')
    }
}
