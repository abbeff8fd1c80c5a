/*
 * Holds one file entry parsed by Moshi: id and flow status are required, moderation status may be
 * null, and versions is a nested object.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkFileDetail(
    val id: String,

    @Json(name = "flow_status")
    val flowStatus: String,

    @Json(name = "manual_moderation_status")
    val manualModerationStatus: String?,

    val versions: NetworkFileVersions,
)
