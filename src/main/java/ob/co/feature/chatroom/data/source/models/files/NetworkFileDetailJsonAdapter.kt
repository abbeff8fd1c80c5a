/*
 * Converts between JSON objects and NetworkFileDetail, reading keys in any order and writing them
 * in a fixed order. fromJson matches each key against options by index, keeps the value in a local
 * variable, and builds the object only after endObject, so required values are checked once the
 * whole object has been read. The nested versions object goes to the adapter Moshi supplies for
 * NetworkFileVersions, and keys not listed in options are skipped.
 */
package ob.co.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NetworkFileDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFileDetail>() {
    /**
     * Each name's position here is the index selectName returns, so it must match the branches of
     * the when in fromJson; reordering one without the other would fill the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "flow_status",
            "manual_moderation_status",
            "versions",
        )

    /**
     * Serves both id and flow_status; both are non-null, so fromJson rejects a JSON null for
     * either one, not this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val manualModerationStatusAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "manualModerationStatus",
        )

    private val versionsAdapter: JsonAdapter<NetworkFileVersions> =
        moshi.adapter(
            NetworkFileVersions::class.java,
            emptySet(),
            "versions",
        )

    override fun fromJson(reader: JsonReader): NetworkFileDetail {
        var id: String? = null
        var flowStatus: String? = null
        var manualModerationStatus: String? = null
        var versions: NetworkFileVersions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    flowStatus =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("flowStatus", "flow_status", reader)
                }

                // No null check here, so a JSON null and an absent key both leave
                // manualModerationStatus null.
                2 -> {
                    manualModerationStatus = manualModerationStatusAdapter.fromJson(reader)
                }

                3 -> {
                    versions =
                        versionsAdapter.fromJson(reader)
                            ?: throw unexpectedNull("versions", "versions", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value. Example:
        // {"id":"a","flow_status":"x","versions":{}} yields a null manualModerationStatus, while
        // leaving out "versions" makes missingProperty throw here.
        return NetworkFileDetail(
            id = id ?: throw missingProperty("id", "id", reader),
            flowStatus = flowStatus ?: throw missingProperty("flowStatus", "flow_status", reader),
            manualModerationStatus = manualModerationStatus,
            versions = versions ?: throw missingProperty("versions", "versions", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkFileDetail?,
    ) {
        // Writing a null object is refused outright, but nested values are still handed to their
        // adapters when null, as manual_moderation_status may be.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("flow_status")
        stringAdapter.toJson(writer, value.flowStatus)
        writer.name("manual_moderation_status")
        manualModerationStatusAdapter.toJson(writer, value.manualModerationStatus)
        writer.name("versions")
        versionsAdapter.toJson(writer, value.versions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkFileDetail)"
}
