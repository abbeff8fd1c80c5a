/*
 * Moshi adapter for NetworkExperiment in which the JSON key name maps to the property key, group
 * maps to group and created_at maps to createdAt. key and group are required strings, while
 * createdAt may be absent or null and then stays null. fromJson collects the fields in any order
 * and builds the object after endObject; toJson writes name, group and created_at in that order.
 */
package ob.co.shared.experiment.data.source.experiment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkExperimentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkExperiment>() {

    /**
     * Index 0 is "name", not "key", so the JSON field name differs from the Kotlin property it
     * fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "group",
        "created_at")

    private val keyAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "key")

    private val createdAtAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "createdAt")

    /**
     * The capacity of 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for
     * NetworkExperiment and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(NetworkExperiment)") }

    override fun fromJson(reader: JsonReader): NetworkExperiment {
        var keyEntry: String? = null
        var groupEntry: String? = null
        var createdAtEntry: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped together with their values; a repeated name
            // keeps its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    keyEntry = keyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("key", "name", reader)
                }
                1 -> {
                    // group is also a String, so it is read with keyAdapter; the null check
                    // reports it under the name group.
                    groupEntry = keyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("group", "group", reader)
                }
                2 -> {
                    // There is no null check here, so an explicit null or an absent created_at
                    // leaves createdAt null.
                    createdAtEntry = createdAtAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only key and group can fail here, when the name or group key never appeared in the
        // object.
        return NetworkExperiment(
            key = keyEntry ?: throw Util.missingProperty("key", "name", reader),
            group = groupEntry ?: throw Util.missingProperty("group", "group", reader),
            createdAt = createdAtEntry
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkExperiment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.keyAdapter.toJson(writer, value.key)
        writer.name("group")
        this.keyAdapter.toJson(writer, value.group)
        writer.name("created_at")
        this.createdAtAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
