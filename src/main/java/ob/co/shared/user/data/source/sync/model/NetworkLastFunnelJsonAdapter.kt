/*
 * Reads and writes NetworkLastFunnel as a JSON object through Moshi, handing each value to a
 * nullable String adapter taken from the given Moshi instance. fromJson identifies keys by their
 * position in options, so the order of options and the when branches must stay in step.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkLastFunnelJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkLastFunnel>() {

    /**
     * selectName returns 0 for flow_name and 1 for funnel_name, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flow_name", "funnel_name")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "flowName")

    override fun fromJson(reader: JsonReader): NetworkLastFunnel {
        var flowName: String? = null
        var funnelName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flowName = stringAdapter.fromJson(reader)
                1 -> funnelName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Any key not in options returns -1, and its name and value are skipped, so
                    // extra fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its field null, and when a key repeats, the last value read wins.
        return NetworkLastFunnel(
            flowName = flowName,
            funnelName = funnelName,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkLastFunnel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flow_name")
        stringAdapter.toJson(writer, value.flowName)
        writer.name("funnel_name")
        stringAdapter.toJson(writer, value.funnelName)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkLastFunnel").append(')')
    }
}
