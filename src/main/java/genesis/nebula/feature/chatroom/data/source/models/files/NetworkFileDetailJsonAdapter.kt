/*
 * Maps JSON objects with the keys id, flow_status, manual_moderation_status and versions onto
 * NetworkFileDetail and back. Strings go through two adapters from Moshi, one that rejects null
 * and one that allows it. The nested versions object goes to whatever adapter Moshi supplies for
 * NetworkFileVersions. Reading collects values in locals and skips unknown keys, then checks the
 * three required ones after the object closes.
 */
package genesis.nebula.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [NetworkFileDetail].
 * ```
 */
public class NetworkFileDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFileDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "flow_status",
            "manual_moderation_status", "versions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null stays null for the
     * moderation status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "manualModerationStatus")

    /**
     * Nested reads and writes recurse into the NetworkFileVersions adapter from the Moshi
     * instance.
     */
    private val versionsAdapter: JsonAdapter<NetworkFileVersions> =
            moshi.adapter(NetworkFileVersions::class.java, emptySet(), "versions")

    override fun fromJson(reader: JsonReader): NetworkFileDetail {
        var id: String? = null
        var flowStatus: String? = null
        var manualModerationStatus: String? = null
        var versions: NetworkFileVersions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    flowStatus = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("flowStatus", "flow_status", reader)
                }
                2 -> {
                    // An absent key and an explicit null both leave manualModerationStatus null,
                    // and neither raises an error.
                    manualModerationStatus = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    versions = versionsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("versions", "versions", reader)
                }
            }
        }
        reader.endObject()
        // id, flowStatus and versions are required; any of them still null here throws
        // missingProperty, naming both the Kotlin property and the JSON key.
        return NetworkFileDetail(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            flowStatus = flowStatus ?: throw Util.missingProperty("flowStatus", "flow_status",
                    reader),
            manualModerationStatus = manualModerationStatus,
            versions = versions ?: throw Util.missingProperty("versions", "versions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkFileDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("flow_status")
        stringAdapter.toJson(writer, value_.flowStatus)

        writer.name("manual_moderation_status")
        nullableStringAdapter.toJson(writer, value_.manualModerationStatus)

        writer.name("versions")
        versionsAdapter.toJson(writer, value_.versions)

        writer.endObject()
    }

    /**
     * Capacity 39: 21 for the prefix, 17 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("NetworkFileDetail").append(')') }
}
